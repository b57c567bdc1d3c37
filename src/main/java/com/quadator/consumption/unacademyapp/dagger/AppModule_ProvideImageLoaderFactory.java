/*
 * Dagger factory for the designsystem ImageLoader, supplied by AppModule.provideImageLoader(). It
 * is a different type from the basestylemodule ImageLoader of the same simple name.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  public AppModule_ProvideImageLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(module);
  }

  public static ImageLoader provideImageLoader(AppModule module) {
    // Delegates on every call and throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideImageLoader());
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module) {
    return new AppModule_ProvideImageLoaderFactory(module);
  }
}
