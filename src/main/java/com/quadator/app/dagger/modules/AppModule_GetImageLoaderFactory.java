/*
 * Wraps AppModule's getImageLoader as a Factory for the basestylemodule ImageLoader type. This
 * type is distinct from the designsystem ImageLoader that AppModule_ProvideImageLoaderFactory
 * supplies. get calls the module each time and rejects null with a NullPointerException.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  public AppModule_GetImageLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return getImageLoader(module);
  }

  public static ImageLoader getImageLoader(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.getImageLoader());
  }

  public static AppModule_GetImageLoaderFactory create(AppModule module) {
    return new AppModule_GetImageLoaderFactory(module);
  }
}
