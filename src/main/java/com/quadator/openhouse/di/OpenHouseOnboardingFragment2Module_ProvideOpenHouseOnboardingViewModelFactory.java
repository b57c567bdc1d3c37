/*
 * Dagger factory that yields OpenHouseOnboardingViewModel from OpenHouseOnboard2Fragment and
 * AppViewModelFactory by way of the module's provideOpenHouseOnboardingViewModel. The providers
 * are stored at construction and resolved only inside get, which passes their values to the static
 * method. That method enforces a non-null result. create is the static counterpart of the
 * constructor.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.openhouse.fragment.OpenHouseOnboard2Fragment;
import com.quadator.openhouse.viewmodel.OpenHouseOnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHouseOnboardingFragment2Module_ProvideOpenHouseOnboardingViewModelFactory implements Factory<OpenHouseOnboardingViewModel> {
  private final OpenHouseOnboardingFragment2Module module;

  private final Provider<OpenHouseOnboard2Fragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public OpenHouseOnboardingFragment2Module_ProvideOpenHouseOnboardingViewModelFactory(
      OpenHouseOnboardingFragment2Module module,
      Provider<OpenHouseOnboard2Fragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Pulls the fragment and factory from their providers on each call, so repeated calls re-run the
   * module method with whatever those providers return at that moment.
   */
  @Override
  public OpenHouseOnboardingViewModel get() {
    return provideOpenHouseOnboardingViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * checkNotNullFromProvides raises NullPointerException if the module method yields null. The
   * method can also be called directly, bypassing the providers.
   */
  public static OpenHouseOnboardingViewModel provideOpenHouseOnboardingViewModel(
      OpenHouseOnboardingFragment2Module instance, OpenHouseOnboard2Fragment fragment,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenHouseOnboardingViewModel(fragment, factory));
  }

  public static OpenHouseOnboardingFragment2Module_ProvideOpenHouseOnboardingViewModelFactory create(OpenHouseOnboardingFragment2Module module, Provider<OpenHouseOnboard2Fragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new OpenHouseOnboardingFragment2Module_ProvideOpenHouseOnboardingViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
