/*
 * Creates the AchieversCardItemController by passing an ImageLoader from the design-system package
 * to the module's providesAchieverCardController.
 */
package com.quadator.presubscription.dagger;

import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.presubscription.api.epoxy.AchieversCardItemController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFragmentModule_ProvidesAchieverCardControllerFactory implements Factory<AchieversCardItemController> {
  private final PreSubscriptionFragmentModule module;

  /**
   * This is the com.quadator.designsystem.platform.utils ImageLoader, not the basestylemodule one
   * imported in the controller factory. The two are distinct types and cannot be swapped for each
   * other.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public PreSubscriptionFragmentModule_ProvidesAchieverCardControllerFactory(
      PreSubscriptionFragmentModule module, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AchieversCardItemController get() {
    return providesAchieverCardController(module, imageLoaderProvider.get());
  }

  /**
   * Each invocation calls the module again, so sharing one controller between injection points
   * depends on the module or a scope, not on this method. A null return throws a
   * NullPointerException.
   */
  public static AchieversCardItemController providesAchieverCardController(
      PreSubscriptionFragmentModule module, ImageLoader imageLoader) {
    return Preconditions.checkNotNullFromProvides(module.providesAchieverCardController(imageLoader));
  }

  public static PreSubscriptionFragmentModule_ProvidesAchieverCardControllerFactory create(PreSubscriptionFragmentModule module, Provider<ImageLoader> imageLoaderProvider) {
    return new PreSubscriptionFragmentModule_ProvidesAchieverCardControllerFactory(module, imageLoaderProvider);
  }
}
