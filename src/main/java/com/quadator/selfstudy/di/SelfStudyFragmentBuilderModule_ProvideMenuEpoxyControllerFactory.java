/*
 * Builds the SelfStudyEpoxyController for the self-study screen. Each call to get() takes one
 * value from each of six providers (context, colour helper, banner model provider, banner
 * collection provider, banner date helper, click listener). It hands them, in that order, to the
 * module's provideMenuEpoxyController through the static method.
 */
package com.quadator.selfstudy.di;

import android.content.Context;

import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.home.api.banner.BannerCollectionModelProvider;
import com.quadator.home.api.banner.IBannerDateHelper;
import com.quadator.home.api.banner.IBannerEpoxyModelProvider;
import com.quadator.selfstudy.ui.SelfStudyItemClickListener;
import com.quadator.selfstudy.ui.epoxy.controller.SelfStudyEpoxyController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyFragmentBuilderModule_ProvideMenuEpoxyControllerFactory implements Provider {
  private final SelfStudyFragmentBuilderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<IBannerEpoxyModelProvider> bannerModelProvider;

  private final Provider<BannerCollectionModelProvider> bannerCollectionModelProvider;

  private final Provider<IBannerDateHelper> dateHelperProvider;

  private final Provider<SelfStudyItemClickListener> listenerProvider;

  public SelfStudyFragmentBuilderModule_ProvideMenuEpoxyControllerFactory(
      SelfStudyFragmentBuilderModule module, Provider<Context> contextProvider,
      Provider<ColorUtils> colorUtilsProvider,
      Provider<IBannerEpoxyModelProvider> bannerModelProvider,
      Provider<BannerCollectionModelProvider> bannerCollectionModelProvider,
      Provider<IBannerDateHelper> dateHelperProvider,
      Provider<SelfStudyItemClickListener> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.bannerModelProvider = bannerModelProvider;
    this.bannerCollectionModelProvider = bannerCollectionModelProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SelfStudyEpoxyController get() {
    // The providers are read again on every call, so whether the controller or its parts are
    // shared depends on how those providers and the module scope them, not on this class.
    return provideMenuEpoxyController(module, contextProvider.get(), colorUtilsProvider.get(), bannerModelProvider.get(), bannerCollectionModelProvider.get(), dateHelperProvider.get(), listenerProvider.get());
  }

  /**
   * Static entry point for a caller that already holds all six values and has no factory instance.
   */
  public static SelfStudyEpoxyController provideMenuEpoxyController(
      SelfStudyFragmentBuilderModule instance, Context context, ColorUtils colorUtils,
      IBannerEpoxyModelProvider bannerModelProvider,
      BannerCollectionModelProvider bannerCollectionModelProvider,
      IBannerDateHelper dateHelper, SelfStudyItemClickListener listener) {
    // Argument order has to match the module method's parameters. A null result from the module
    // raises NullPointerException instead of reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuEpoxyController(context, colorUtils, bannerModelProvider, bannerCollectionModelProvider, dateHelper, listener));
  }
}
