/*
 * Supplies the GtpSubscriptionBottomSheetViewModel by calling the module's provideGtpHomeViewModel
 * with the bottom sheet itself and an AppViewModelFactory. Both are read from their providers only
 * when get() runs, and the result passes a null check before it is returned.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.globaltestprep.ui.GtpSubscriptionBottomSheet;
import com.quadator.globaltestprep.viewmodel.GtpSubscriptionBottomSheetViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpSubscriptionBottomSheetModule_ProvideGtpHomeViewModelFactory implements Factory<GtpSubscriptionBottomSheetViewModel> {
  private final GtpSubscriptionBottomSheetModule module;

  /**
   * Yields the GtpSubscriptionBottomSheet instance that the module receives as its first argument.
   */
  private final Provider<GtpSubscriptionBottomSheet> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public GtpSubscriptionBottomSheetModule_ProvideGtpHomeViewModelFactory(
      GtpSubscriptionBottomSheetModule module,
      Provider<GtpSubscriptionBottomSheet> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GtpSubscriptionBottomSheetViewModel get() {
    // No instance is kept between calls; each get() builds its arguments anew from both providers.
    return provideGtpHomeViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static GtpSubscriptionBottomSheetViewModel provideGtpHomeViewModel(
      GtpSubscriptionBottomSheetModule instance, GtpSubscriptionBottomSheet fragment,
      AppViewModelFactory appViewModelFactory) {
    // A null view model from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGtpHomeViewModel(fragment, appViewModelFactory));
  }

  public static GtpSubscriptionBottomSheetModule_ProvideGtpHomeViewModelFactory create(GtpSubscriptionBottomSheetModule module, Provider<GtpSubscriptionBottomSheet> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GtpSubscriptionBottomSheetModule_ProvideGtpHomeViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
