/*
 * Supplies a CompeteViewModel to Dagger by asking CompeteActivityBuilderModule to build one from a
 * CompeteActivity and an AppViewModelFactory. The graph calls create once with the module and both
 * providers, then calls get each time the view model is needed.
 */
package com.quadator.compete.di.activity;

import com.quadator.compete.CompeteActivity;
import com.quadator.compete.viewmodels.CompeteViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteActivityBuilderModule_ProvidesCompeteActivityViewModelFactory implements Factory<CompeteViewModel> {
  private final CompeteActivityBuilderModule module;

  private final Provider<CompeteActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CompeteActivityBuilderModule_ProvidesCompeteActivityViewModelFactory(
      CompeteActivityBuilderModule module, Provider<CompeteActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompeteViewModel get() {
    // Both providers are queried on every call and nothing is stored, so each get reaches the
    // module again; whether the same view model comes back is up to the module.
    return providesCompeteActivityViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CompeteViewModel providesCompeteActivityViewModel(
      CompeteActivityBuilderModule instance, CompeteActivity activity,
      AppViewModelFactory factory) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // a null is never handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesCompeteActivityViewModel(activity, factory));
  }

  public static CompeteActivityBuilderModule_ProvidesCompeteActivityViewModelFactory create(CompeteActivityBuilderModule module, Provider<CompeteActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CompeteActivityBuilderModule_ProvidesCompeteActivityViewModelFactory(module, activityProvider, factoryProvider);
  }
}
