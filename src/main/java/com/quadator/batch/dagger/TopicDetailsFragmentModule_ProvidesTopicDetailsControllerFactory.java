/*
 * Supplies a TopicDetailsController by passing a ColorUtils and an ImageLoader, each from a
 * provider, to the module's providesTopicDetailsController. get() resolves them in that order and
 * uses the static method, which null-checks the result. Every call repeats the lookups and the
 * module call.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.controllers.TopicDetailsController;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicDetailsFragmentModule_ProvidesTopicDetailsControllerFactory implements Factory<TopicDetailsController> {
  private final TopicDetailsFragmentModule module;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public TopicDetailsFragmentModule_ProvidesTopicDetailsControllerFactory(
      TopicDetailsFragmentModule module, Provider<ColorUtils> colorUtilsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.colorUtilsProvider = colorUtilsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public TopicDetailsController get() {
    // ColorUtils is resolved before ImageLoader, so any side effects of resolving them happen in
    // that order.
    return providesTopicDetailsController(module, colorUtilsProvider.get(), imageLoaderProvider.get());
  }

  public static TopicDetailsController providesTopicDetailsController(
      TopicDetailsFragmentModule instance, ColorUtils colorUtils, ImageLoader imageLoader) {
    // A null controller throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesTopicDetailsController(colorUtils, imageLoader));
  }

  /**
   * Same as the constructor, with the module first.
   */
  public static TopicDetailsFragmentModule_ProvidesTopicDetailsControllerFactory create(TopicDetailsFragmentModule module, Provider<ColorUtils> colorUtilsProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new TopicDetailsFragmentModule_ProvidesTopicDetailsControllerFactory(module, colorUtilsProvider, imageLoaderProvider);
  }
}
