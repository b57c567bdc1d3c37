/*
 * Supplies a ProfileController by calling the module's getProfileController with four resolved
 * dependencies. The factory stores the module and four providers: an Activity, an ImageLoader, a
 * Moshi instance and a ColorUtils. Each get() resolves all four in that order and passes them to
 * the static helper, which calls the module and throws if it returns null. The Activity that this
 * controller receives can come from ProfileFragmentModule_ProvideContextFactory, which takes it
 * from the fragment.
 */
package com.quadator.unacademyhome.profile.dagger;

import android.app.Activity;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.unacademyhome.profile.epoxy.controller.ProfileController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentModule_GetProfileControllerFactory implements Factory<ProfileController> {
  private final ProfileFragmentModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  public ProfileFragmentModule_GetProfileControllerFactory(ProfileFragmentModule module,
      Provider<Activity> activityProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Moshi> moshiProvider, Provider<ColorUtils> colorUtilsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.moshiProvider = moshiProvider;
    this.colorUtilsProvider = colorUtilsProvider;
  }

  @Override
  public ProfileController get() {
    // All four providers are called on every get(), in parameter order, and their results go
    // straight to the module.
    return getProfileController(module, activityProvider.get(), imageLoaderProvider.get(), moshiProvider.get(), colorUtilsProvider.get());
  }

  public static ProfileFragmentModule_GetProfileControllerFactory create(ProfileFragmentModule module,
      Provider<Activity> activityProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Moshi> moshiProvider, Provider<ColorUtils> colorUtilsProvider) {
    return new ProfileFragmentModule_GetProfileControllerFactory(module, activityProvider, imageLoaderProvider, moshiProvider, colorUtilsProvider);
  }

  public static ProfileController getProfileController(ProfileFragmentModule instance,
      Activity activity, ImageLoader imageLoader, Moshi moshi, ColorUtils colorUtils) {
    // A null controller from the module raises a NullPointerException with this message, so
    // callers either get a controller or fail here.
    return Preconditions.checkNotNull(instance.getProfileController(activity, imageLoader, moshi, colorUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
