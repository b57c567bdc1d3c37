/*
 * Supplies an EmiLandingViewModel by calling EmiActivityModule.provideEmiLandingViewModel with the
 * EmiActivity and AppViewModelFactory taken from two providers. The module and providers are fixed
 * at construction, and nothing is cached, so each get() call resolves the activity and factory
 * again and invokes the module again.
 */
package com.quadator.payment.di.emi;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.activity.EmiActivity;
import com.quadator.payment.viewModel.EmiLandingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiActivityModule_ProvideEmiLandingViewModelFactory implements Factory<EmiLandingViewModel> {
  private final EmiActivityModule module;

  private final Provider<EmiActivity> emiActivityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EmiActivityModule_ProvideEmiLandingViewModelFactory(EmiActivityModule module,
      Provider<EmiActivity> emiActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.emiActivityProvider = emiActivityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EmiLandingViewModel get() {
    // The activity is resolved before the view-model factory because Java evaluates arguments left
    // to right.
    return provideEmiLandingViewModel(module, emiActivityProvider.get(), factoryProvider.get());
  }

  public static EmiLandingViewModel provideEmiLandingViewModel(EmiActivityModule instance,
      EmiActivity emiActivity, AppViewModelFactory factory) {
    // A null return from the module throws a NullPointerException here instead of being handed to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideEmiLandingViewModel(emiActivity, factory));
  }

  /**
   * Behaves exactly like the constructor; it adds no checks of its own.
   */
  public static EmiActivityModule_ProvideEmiLandingViewModelFactory create(EmiActivityModule module, Provider<EmiActivity> emiActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EmiActivityModule_ProvideEmiLandingViewModelFactory(module, emiActivityProvider, factoryProvider);
  }
}
