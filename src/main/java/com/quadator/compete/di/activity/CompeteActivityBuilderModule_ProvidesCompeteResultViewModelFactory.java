/*
 * Produces a CompeteResultViewModel for Dagger from CompeteActivityBuilderModule, taking a
 * CompeteActivity and an AppViewModelFactory as inputs. The module and both providers are captured
 * once through create. Every get then draws fresh inputs from the providers and routes them
 * through the static method, which refuses a null result.
 */
package com.quadator.compete.di.activity;

import com.quadator.compete.CompeteActivity;
import com.quadator.compete.viewmodels.CompeteResultViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteActivityBuilderModule_ProvidesCompeteResultViewModelFactory implements Factory<CompeteResultViewModel> {
  private final CompeteActivityBuilderModule module;

  private final Provider<CompeteActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CompeteActivityBuilderModule_ProvidesCompeteResultViewModelFactory(
      CompeteActivityBuilderModule module, Provider<CompeteActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompeteResultViewModel get() {
    // No caching happens here: two get calls mean two calls into the module, and any reuse of one
    // view model must come from the module or the providers.
    return providesCompeteResultViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CompeteResultViewModel providesCompeteResultViewModel(
      CompeteActivityBuilderModule instance, CompeteActivity activity,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException rather
    // than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.providesCompeteResultViewModel(activity, factory));
  }

  public static CompeteActivityBuilderModule_ProvidesCompeteResultViewModelFactory create(CompeteActivityBuilderModule module, Provider<CompeteActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CompeteActivityBuilderModule_ProvidesCompeteResultViewModelFactory(module, activityProvider, factoryProvider);
  }
}
