/*
 * Supplies a BatchTopicGroupItemController by passing the ColorUtils from its provider to the
 * module's providesBatchTopicGroupItemController. The provider and module are stored at
 * construction and used only when get() is called.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.controllers.BatchTopicGroupItemController;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;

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
    // Each call fetches ColorUtils again and rebuilds the controller through the module. Any reuse
    // depends on how those are bound in the graph.
    return providesBatchTopicGroupItemController(module, colorUtilsProvider.get());
  }

  public static BatchTopicGroupItemController providesBatchTopicGroupItemController(
      TopicGroupFragmentModule instance, ColorUtils colorUtils) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBatchTopicGroupItemController(colorUtils));
  }

  /**
   * Static counterpart of the constructor.
   */
  public static TopicGroupFragmentModule_ProvidesBatchTopicGroupItemControllerFactory create(TopicGroupFragmentModule module, Provider<ColorUtils> colorUtilsProvider) {
    return new TopicGroupFragmentModule_ProvidesBatchTopicGroupItemControllerFactory(module, colorUtilsProvider);
  }
}
