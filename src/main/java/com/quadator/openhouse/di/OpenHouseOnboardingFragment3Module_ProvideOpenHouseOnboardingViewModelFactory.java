/*
 * Supplies an OpenHouseOnboardingViewModel by passing an OpenHouseOnboard3Fragment and an
 * AppViewModelFactory to OpenHouseOnboardingFragment3Module. The fragment and factory stay behind
 * Providers until get() runs. Every result is null-checked before it is handed out.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.openhouse.fragment.OpenHouseOnboard3Fragment;
import com.quadator.openhouse.viewmodel.OpenHouseOnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHouseOnboardingFragment3Module_ProvideOpenHouseOnboardingViewModelFactory implements Factory<OpenHouseOnboardingViewModel> {
  /**
   * Module instance fixed at construction; each get() call reuses it as the receiver of the
   * provide method.
   */
  private final OpenHouseOnboardingFragment3Module module;

  private final Provider<OpenHouseOnboard3Fragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public OpenHouseOnboardingFragment3Module_ProvideOpenHouseOnboardingViewModelFactory(
      OpenHouseOnboardingFragment3Module module,
      Provider<OpenHouseOnboard3Fragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OpenHouseOnboardingViewModel get() {
    // Each call asks both providers again and delegates, so this class caches nothing; any reuse
    // depends on how the providers and this factory are wrapped.
    return provideOpenHouseOnboardingViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Static form for callers that already hold the fragment and factory and need no Provider
   * lookup.
   */
  public static OpenHouseOnboardingViewModel provideOpenHouseOnboardingViewModel(
      OpenHouseOnboardingFragment3Module module, OpenHouseOnboard3Fragment fragment,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller receives a null view model.
    return Preconditions.checkNotNullFromProvides(module.provideOpenHouseOnboardingViewModel(fragment, factory));
  }

  /**
   * Only stores its arguments; nothing is resolved until get() is called.
   */
  public static OpenHouseOnboardingFragment3Module_ProvideOpenHouseOnboardingViewModelFactory create(OpenHouseOnboardingFragment3Module module, Provider<OpenHouseOnboard3Fragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new OpenHouseOnboardingFragment3Module_ProvideOpenHouseOnboardingViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
