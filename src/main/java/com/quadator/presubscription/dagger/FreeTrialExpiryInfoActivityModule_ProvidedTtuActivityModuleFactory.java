/*
 * Supplies FreeTrialExpiryInfoActivityViewModel objects through
 * FreeTrialExpiryInfoActivityModule.providedTtuActivityModule. Despite that method's name, it
 * returns a view model. get() resolves the FreeTrialExpiryInfoActivity and the AppViewModelFactory
 * and forwards them to the static method of the same name, which calls the module and checks the
 * result.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.ui.FreeTrialExpiryInfoActivity;
import com.quadator.presubscription.viewModel.FreeTrialExpiryInfoActivityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeTrialExpiryInfoActivityModule_ProvidedTtuActivityModuleFactory implements Factory<FreeTrialExpiryInfoActivityViewModel> {
  /**
   * Module providing the view model. It is shared by all calls to get().
   */
  private final FreeTrialExpiryInfoActivityModule module;

  private final Provider<FreeTrialExpiryInfoActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public FreeTrialExpiryInfoActivityModule_ProvidedTtuActivityModuleFactory(
      FreeTrialExpiryInfoActivityModule module,
      Provider<FreeTrialExpiryInfoActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FreeTrialExpiryInfoActivityViewModel get() {
    // The activity provider is asked first and the factory provider second, on every call. Results
    // are not stored.
    return providedTtuActivityModule(module, activityProvider.get(), factoryProvider.get());
  }

  public static FreeTrialExpiryInfoActivityViewModel providedTtuActivityModule(
      FreeTrialExpiryInfoActivityModule instance,
      FreeTrialExpiryInfoActivity freeTrialExpiryInfoActivity,
      AppViewModelFactory appViewModelFactory) {
    // A null view model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providedTtuActivityModule(freeTrialExpiryInfoActivity, appViewModelFactory));
  }

  /**
   * Forwards to the constructor with the arguments unchanged.
   */
  public static FreeTrialExpiryInfoActivityModule_ProvidedTtuActivityModuleFactory create(FreeTrialExpiryInfoActivityModule module, Provider<FreeTrialExpiryInfoActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new FreeTrialExpiryInfoActivityModule_ProvidedTtuActivityModuleFactory(module, activityProvider, factoryProvider);
  }
}
