/*
 * Supplies a TopicDetailsController to Dagger by taking a ColorUtils and an ImageLoader from their
 * providers and passing both to TopicDetailsFragmentModule.providesTopicDetailsController. create
 * builds the factory, and get resolves the two dependencies on each call. The static method makes
 * the actual module call, so it also works without providers.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.unacademyhome.batch.controllers.TopicDetailsController;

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

  /**
   * Asks both providers again on every call, colorUtils first and then imageLoader, and then hands
   * both to the static method.
   */
  @Override
  public TopicDetailsController get() {
    return providesTopicDetailsController(module, colorUtilsProvider.get(), imageLoaderProvider.get());
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * returning it.
   */
  public static TopicDetailsController providesTopicDetailsController(
      TopicDetailsFragmentModule module, ColorUtils colorUtils, ImageLoader imageLoader) {
    return Preconditions.checkNotNullFromProvides(module.providesTopicDetailsController(colorUtils, imageLoader));
  }

  public static TopicDetailsFragmentModule_ProvidesTopicDetailsControllerFactory create(TopicDetailsFragmentModule module, Provider<ColorUtils> colorUtilsProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new TopicDetailsFragmentModule_ProvidesTopicDetailsControllerFactory(module, colorUtilsProvider, imageLoaderProvider);
  }
}
