/*
 * Creates ProfileController instances for Dagger. The constructor only stores the four providers.
 * Each get() call takes one value from every provider and passes them to newInstance, which calls
 * the ProfileController constructor. create() is the static way to build the factory from
 * providers, and newInstance builds a controller directly from values that are already resolved.
 */
package com.quadator.unacademyhome.profile.epoxy.controller;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileController_Factory implements Factory<ProfileController> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<Context> contextProvider;

  public ProfileController_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<Moshi> moshiProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<Context> contextProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.moshiProvider = moshiProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileController get() {
    // Java evaluates arguments left to right, so the providers are asked in the order image
    // loader, Moshi, color utils, context. Every get() asks all four again rather than keeping
    // values from an earlier call.
    return newInstance(imageLoaderProvider.get(), moshiProvider.get(), colorUtilsProvider.get(), contextProvider.get());
  }

  public static ProfileController_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<Moshi> moshiProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<Context> contextProvider) {
    return new ProfileController_Factory(imageLoaderProvider, moshiProvider, colorUtilsProvider, contextProvider);
  }

  public static ProfileController newInstance(ImageLoader imageLoader, Moshi moshi,
      ColorUtils colorUtils, Context context) {
    return new ProfileController(imageLoader, moshi, colorUtils, context);
  }
}
