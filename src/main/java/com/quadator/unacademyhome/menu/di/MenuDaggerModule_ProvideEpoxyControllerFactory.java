/*
 * Supplies the MenuEpoxyController binding to Dagger by calling
 * MenuDaggerModule.provideEpoxyController with the module instance and seven resolved
 * dependencies. The constructor and create() only store the providers. Each get() resolves all
 * seven at that moment and hands them to the static provideEpoxyController, which forwards them to
 * the module and rejects a null result. Whether the same controller comes back across calls
 * depends on the module method and any scoping around this factory, not on this class.
 */
package com.quadator.unacademyhome.menu.di;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.unacademyhome.banner.IBannerEpoxyModelProvider;
import com.quadator.unacademyhome.menu.ui.MenuDialogFragment;
import com.quadator.unacademyhome.menu.ui.epoxy.controller.MenuEpoxyController;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuDaggerModule_ProvideEpoxyControllerFactory implements Factory<MenuEpoxyController> {
  private final MenuDaggerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  /**
   * This field holds a Provider of an IBannerEpoxyModelProvider, so get() unwraps it once and the
   * module receives the banner model provider object itself rather than a Provider.
   */
  private final Provider<IBannerEpoxyModelProvider> bannerEpoxyModelProvider;

  private final Provider<MenuDialogFragment> menuDialogFragmentProvider;

  private final Provider<CommonEvents> commonEventsProvider;

  public MenuDaggerModule_ProvideEpoxyControllerFactory(MenuDaggerModule module,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Moshi> moshiProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<IBannerEpoxyModelProvider> bannerEpoxyModelProvider,
      Provider<MenuDialogFragment> menuDialogFragmentProvider,
      Provider<CommonEvents> commonEventsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.moshiProvider = moshiProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.bannerEpoxyModelProvider = bannerEpoxyModelProvider;
    this.menuDialogFragmentProvider = menuDialogFragmentProvider;
    this.commonEventsProvider = commonEventsProvider;
  }

  @Override
  public MenuEpoxyController get() {
    // Arguments are evaluated left to right, so the Context is resolved first and CommonEvents
    // last. The order must match the module method's parameter list.
    return provideEpoxyController(module, contextProvider.get(), imageLoaderProvider.get(), moshiProvider.get(), colorUtilsProvider.get(), bannerEpoxyModelProvider.get(), menuDialogFragmentProvider.get(), commonEventsProvider.get());
  }

  public static MenuDaggerModule_ProvideEpoxyControllerFactory create(MenuDaggerModule module,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Moshi> moshiProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<IBannerEpoxyModelProvider> bannerEpoxyModelProvider,
      Provider<MenuDialogFragment> menuDialogFragmentProvider,
      Provider<CommonEvents> commonEventsProvider) {
    return new MenuDaggerModule_ProvideEpoxyControllerFactory(module, contextProvider, imageLoaderProvider, moshiProvider, colorUtilsProvider, bannerEpoxyModelProvider, menuDialogFragmentProvider, commonEventsProvider);
  }

  public static MenuEpoxyController provideEpoxyController(MenuDaggerModule instance,
      Context context, ImageLoader imageLoader, Moshi moshi, ColorUtils colorUtils,
      IBannerEpoxyModelProvider bannerEpoxyModelProvider,
      MenuDialogFragment menuDialogFragment, CommonEvents commonEvents) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, keeping a null controller out of the object graph.
    return Preconditions.checkNotNull(instance.provideEpoxyController(context, imageLoader, moshi, colorUtils, bannerEpoxyModelProvider, menuDialogFragment, commonEvents), "Cannot return null from a non-@Nullable @Provides method");
  }
}
