/*
 * Produces a CompeteRatingViewModel for Dagger by passing a CompeteRatingActivity and an
 * AppViewModelFactory to CompeteRatingActivityBuilderModule. The module and both providers are
 * stored once through create. Each get asks the providers for current values and hands them to the
 * static method, which calls the module and rejects a null result.
 */
package com.quadator.compete.di.activity;

import com.quadator.compete.ui.activities.CompeteRatingActivity;
import com.quadator.compete.viewmodels.CompeteRatingViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteRatingActivityBuilderModule_ProvidesCompeteRatingActivityViewModelFactory implements Factory<CompeteRatingViewModel> {
  private final CompeteRatingActivityBuilderModule module;

  private final Provider<CompeteRatingActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CompeteRatingActivityBuilderModule_ProvidesCompeteRatingActivityViewModelFactory(
      CompeteRatingActivityBuilderModule module,
      Provider<CompeteRatingActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompeteRatingViewModel get() {
    // No instance is held here; every get calls the providers and the module again, so reuse of
    // one view model must come from elsewhere in the graph.
    return providesCompeteRatingActivityViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CompeteRatingViewModel providesCompeteRatingActivityViewModel(
      CompeteRatingActivityBuilderModule instance, CompeteRatingActivity activity,
      AppViewModelFactory factory) {
    // Static so the same module call and null check can be made with ready-made arguments; null
    // from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCompeteRatingActivityViewModel(activity, factory));
  }

  public static CompeteRatingActivityBuilderModule_ProvidesCompeteRatingActivityViewModelFactory create(CompeteRatingActivityBuilderModule module, Provider<CompeteRatingActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CompeteRatingActivityBuilderModule_ProvidesCompeteRatingActivityViewModelFactory(module, activityProvider, factoryProvider);
  }
}
