/*
 * Hands Dagger a CompeteGamePlayViewModel made by CompeteActivityBuilderModule from the current
 * CompeteActivity and the shared AppViewModelFactory. create fixes the module and the two
 * providers once. Each later get resolves both providers and passes the values to the static
 * method, which checks the module's result for null.
 */
package com.quadator.compete.di.activity;

import com.quadator.compete.CompeteActivity;
import com.quadator.compete.viewmodels.CompeteGamePlayViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteActivityBuilderModule_ProvidesCompeteGamePlayViewModelFactory implements Factory<CompeteGamePlayViewModel> {
  private final CompeteActivityBuilderModule module;

  private final Provider<CompeteActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CompeteActivityBuilderModule_ProvidesCompeteGamePlayViewModelFactory(
      CompeteActivityBuilderModule module, Provider<CompeteActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompeteGamePlayViewModel get() {
    // The providers are resolved inside get rather than in the constructor, so each call sees
    // whatever the providers currently yield; no view model is kept in this object.
    return providesCompeteGamePlayViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CompeteGamePlayViewModel providesCompeteGamePlayViewModel(
      CompeteActivityBuilderModule instance, CompeteActivity activity,
      AppViewModelFactory factory) {
    // Static so callers holding a module, activity and factory can skip the providers; a null from
    // the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCompeteGamePlayViewModel(activity, factory));
  }

  public static CompeteActivityBuilderModule_ProvidesCompeteGamePlayViewModelFactory create(CompeteActivityBuilderModule module, Provider<CompeteActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CompeteActivityBuilderModule_ProvidesCompeteGamePlayViewModelFactory(module, activityProvider, factoryProvider);
  }
}
