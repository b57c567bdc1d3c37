/*
 * Supplies an OpenHouseOnboardingViewModel by passing an OpenHouseOnboard4Fragment and an
 * AppViewModelFactory to OpenHouseOnboardingFragment4Module. The fragment and factory stay behind
 * Providers until get() runs. Every result is null-checked before it is handed out.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.openhouse.fragment.OpenHouseOnboard4Fragment;
import com.quadator.openhouse.viewmodel.OpenHouseOnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHouseOnboardingFragment4Module_ProvideOpenHouseOnboardingViewModelFactory implements Factory<OpenHouseOnboardingViewModel> {
  /**
   * Module instance fixed at construction; every get() call reuses it to build the view model.
   */
  private final OpenHouseOnboardingFragment4Module module;

  private final Provider<OpenHouseOnboard4Fragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public OpenHouseOnboardingFragment4Module_ProvideOpenHouseOnboardingViewModelFactory(
      OpenHouseOnboardingFragment4Module module,
      Provider<OpenHouseOnboard4Fragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OpenHouseOnboardingViewModel get() {
    // Both providers are queried on every call and nothing is kept here, so repeated calls may
    // yield distinct view models.
    return provideOpenHouseOnboardingViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Static entry that skips the Provider layer when the fragment and factory are already at hand.
   */
  public static OpenHouseOnboardingViewModel provideOpenHouseOnboardingViewModel(
      OpenHouseOnboardingFragment4Module module, OpenHouseOnboard4Fragment fragment,
      AppViewModelFactory factory) {
    // A null from the module's provide method becomes a NullPointerException here rather than a
    // null return.
    return Preconditions.checkNotNullFromProvides(module.provideOpenHouseOnboardingViewModel(fragment, factory));
  }

  /**
   * Static constructor wrapper; it resolves no dependency itself.
   */
  public static OpenHouseOnboardingFragment4Module_ProvideOpenHouseOnboardingViewModelFactory create(OpenHouseOnboardingFragment4Module module, Provider<OpenHouseOnboard4Fragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new OpenHouseOnboardingFragment4Module_ProvideOpenHouseOnboardingViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
