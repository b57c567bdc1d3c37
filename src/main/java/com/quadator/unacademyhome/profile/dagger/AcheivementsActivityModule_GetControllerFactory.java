/*
 * Supplies an AchievementsController through the module's getController method. The factory holds
 * the module and an ImageLoader provider, and each get() resolves a loader and passes it, along
 * with the module, to the static getController. That method calls the module and rejects a null
 * result.
 */
package com.quadator.unacademyhome.profile.dagger;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.profile.epoxy.controller.AchievementsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcheivementsActivityModule_GetControllerFactory implements Factory<AchievementsController> {
  private final AcheivementsActivityModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  public AcheivementsActivityModule_GetControllerFactory(AcheivementsActivityModule module,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AchievementsController get() {
    // A new ImageLoader is requested from the provider on each call and passed to the module's
    // method.
    return getController(module, imageLoaderProvider.get());
  }

  public static AcheivementsActivityModule_GetControllerFactory create(AcheivementsActivityModule module,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AcheivementsActivityModule_GetControllerFactory(module, imageLoaderProvider);
  }

  public static AchievementsController getController(AcheivementsActivityModule instance,
      ImageLoader imageLoader) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers never receive a null controller.
    return Preconditions.checkNotNull(instance.getController(imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
