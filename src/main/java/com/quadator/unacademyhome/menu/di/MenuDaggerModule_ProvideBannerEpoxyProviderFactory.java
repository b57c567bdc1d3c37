/*
 * Exposes the MenuDaggerModule banner binding to Dagger. get() resolves an ImageLoader and passes
 * it, along with the stored module instance, to the module's own provideBannerEpoxyProvider
 * method. The static helper wraps that call in a null check, so the module method must return a
 * non-null IBannerEpoxyModelProvider.
 */
package com.quadator.unacademyhome.menu.di;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.banner.IBannerEpoxyModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuDaggerModule_ProvideBannerEpoxyProviderFactory implements Factory<IBannerEpoxyModelProvider> {
  private final MenuDaggerModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MenuDaggerModule_ProvideBannerEpoxyProviderFactory(MenuDaggerModule module,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public IBannerEpoxyModelProvider get() {
    return provideBannerEpoxyProvider(module, imageLoaderProvider.get());
  }

  public static MenuDaggerModule_ProvideBannerEpoxyProviderFactory create(MenuDaggerModule module,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MenuDaggerModule_ProvideBannerEpoxyProviderFactory(module, imageLoaderProvider);
  }

  public static IBannerEpoxyModelProvider provideBannerEpoxyProvider(MenuDaggerModule instance,
      ImageLoader imageLoader) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. A bad binding therefore fails here instead of later inside a consumer.
    return Preconditions.checkNotNull(instance.provideBannerEpoxyProvider(imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
