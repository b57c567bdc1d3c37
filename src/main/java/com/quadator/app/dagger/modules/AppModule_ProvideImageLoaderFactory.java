/*
 * Provides the designsystem ImageLoader by delegating to AppModule's provideImageLoader. This
 * binding is separate from the basestylemodule ImageLoader made by getImageLoader. The module is
 * called on each get, and a null result causes a NullPointerException.
 */
package com.quadator.app.dagger.modules;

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
    return Preconditions.checkNotNullFromProvides(module.provideImageLoader());
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module) {
    return new AppModule_ProvideImageLoaderFactory(module);
  }
}
