/*
 * Assembles a MenuEpoxyController from six injected dependencies: the activity, an ImageLoader, a
 * Moshi instance, ColorUtils, a banner model provider and a MenuItemClickListener. The constructor
 * or create() stores one Provider per dependency. Each get() call asks every provider for a value
 * at that moment and hands the values to newInstance in constructor order, which builds a new
 * controller each time. newInstance can also be called directly with ready objects.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.controller;

import android.app.Activity;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.unacademyhome.banner.IBannerEpoxyModelProvider;
import com.quadator.unacademyhome.menu.ui.MenuItemClickListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuEpoxyController_Factory implements Factory<MenuEpoxyController> {
  private final Provider<Activity> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<IBannerEpoxyModelProvider> bannerModelProvider;

  private final Provider<MenuItemClickListener> listenerProvider;

  public MenuEpoxyController_Factory(Provider<Activity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Moshi> moshiProvider,
      Provider<ColorUtils> colorUtilsProvider,
      Provider<IBannerEpoxyModelProvider> bannerModelProvider,
      Provider<MenuItemClickListener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.moshiProvider = moshiProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.bannerModelProvider = bannerModelProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public MenuEpoxyController get() {
    // The providers are asked anew on every call, so whether two controllers share an ImageLoader
    // or listener depends on how those providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), imageLoaderProvider.get(), moshiProvider.get(), colorUtilsProvider.get(), bannerModelProvider.get(), listenerProvider.get());
  }

  public static MenuEpoxyController_Factory create(Provider<Activity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Moshi> moshiProvider,
      Provider<ColorUtils> colorUtilsProvider,
      Provider<IBannerEpoxyModelProvider> bannerModelProvider,
      Provider<MenuItemClickListener> listenerProvider) {
    return new MenuEpoxyController_Factory(contextProvider, imageLoaderProvider, moshiProvider, colorUtilsProvider, bannerModelProvider, listenerProvider);
  }

  /**
   * The arguments must follow the MenuEpoxyController constructor's order. All six parameter types
   * differ, so swapping two arguments fails to compile rather than passing the wrong dependency.
   */
  public static MenuEpoxyController newInstance(Activity context, ImageLoader imageLoader,
      Moshi moshi, ColorUtils colorUtils, IBannerEpoxyModelProvider bannerModel,
      MenuItemClickListener listener) {
    return new MenuEpoxyController(context, imageLoader, moshi, colorUtils, bannerModel, listener);
  }
}
