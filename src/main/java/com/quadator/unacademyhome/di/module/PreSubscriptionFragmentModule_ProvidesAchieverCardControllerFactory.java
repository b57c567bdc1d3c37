/*
 * Builds an AchieversCardItemController by resolving an ImageLoader and passing it to
 * PreSubscriptionFragmentModule.providesAchieverCardController, and the static helper rejects
 * null. Only the ImageLoader is needed, not the fragment.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.presubscription.controller.AchieversCardItemController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFragmentModule_ProvidesAchieverCardControllerFactory implements Factory<AchieversCardItemController> {
  private final PreSubscriptionFragmentModule module;

  /**
   * The ImageLoader is looked up lazily on each get() rather than stored at construction.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public PreSubscriptionFragmentModule_ProvidesAchieverCardControllerFactory(
      PreSubscriptionFragmentModule module, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AchieversCardItemController get() {
    // With no caching here, each call asks the module for a controller again.
    return providesAchieverCardController(module, imageLoaderProvider.get());
  }

  public static PreSubscriptionFragmentModule_ProvidesAchieverCardControllerFactory create(
      PreSubscriptionFragmentModule module, Provider<ImageLoader> imageLoaderProvider) {
    return new PreSubscriptionFragmentModule_ProvidesAchieverCardControllerFactory(module, imageLoaderProvider);
  }

  public static AchieversCardItemController providesAchieverCardController(
      PreSubscriptionFragmentModule instance, ImageLoader imageLoader) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesAchieverCardController(imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
