/*
 * Supplies a BatchTopicGroupItemController to Dagger from a ColorUtils that is taken from its
 * provider and passed to TopicGroupFragmentModule.providesBatchTopicGroupItemController. The
 * module and the provider are kept from construction. Every get call therefore reuses the same
 * module but asks the provider again.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.unacademyhome.batch.controllers.BatchTopicGroupItemController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicGroupFragmentModule_ProvidesBatchTopicGroupItemControllerFactory implements Factory<BatchTopicGroupItemController> {
  private final TopicGroupFragmentModule module;

  private final Provider<ColorUtils> colorUtilsProvider;

  public TopicGroupFragmentModule_ProvidesBatchTopicGroupItemControllerFactory(
      TopicGroupFragmentModule module, Provider<ColorUtils> colorUtilsProvider) {
    this.module = module;
    this.colorUtilsProvider = colorUtilsProvider;
  }

  @Override
  public BatchTopicGroupItemController get() {
    return providesBatchTopicGroupItemController(module, colorUtilsProvider.get());
  }

  /**
   * Can be called without a factory when a ColorUtils is already at hand. If the module returns
   * null, checkNotNullFromProvides throws a NullPointerException.
   */
  public static BatchTopicGroupItemController providesBatchTopicGroupItemController(
      TopicGroupFragmentModule module, ColorUtils colorUtils) {
    return Preconditions.checkNotNullFromProvides(module.providesBatchTopicGroupItemController(colorUtils));
  }

  public static TopicGroupFragmentModule_ProvidesBatchTopicGroupItemControllerFactory create(TopicGroupFragmentModule module, Provider<ColorUtils> colorUtilsProvider) {
    return new TopicGroupFragmentModule_ProvidesBatchTopicGroupItemControllerFactory(module, colorUtilsProvider);
  }
}
