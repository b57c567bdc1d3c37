/*
 * Gives Dagger a CompeteLandingPageViewModel built by CompeteLandingPageActivityBuilderModule from
 * a CompeteLandingPageActivity and an AppViewModelFactory. The module and the two providers are
 * bound once through create and never change afterward. On each get the providers are asked for
 * their values, which the static method passes to the module before checking the result for null.
 */
package com.quadator.compete.di.activity;

import com.quadator.compete.CompeteLandingPageActivity;
import com.quadator.compete.viewmodels.CompeteLandingPageViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteLandingPageActivityBuilderModule_ProvideLandingPageViewModelFactory implements Factory<CompeteLandingPageViewModel> {
  private final CompeteLandingPageActivityBuilderModule module;

  private final Provider<CompeteLandingPageActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CompeteLandingPageActivityBuilderModule_ProvideLandingPageViewModelFactory(
      CompeteLandingPageActivityBuilderModule module,
      Provider<CompeteLandingPageActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompeteLandingPageViewModel get() {
    // Nothing is memoised, so repeated get calls each call the module; sharing one view model
    // across calls relies on the module or on how this factory is wrapped.
    return provideLandingPageViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CompeteLandingPageViewModel provideLandingPageViewModel(
      CompeteLandingPageActivityBuilderModule instance, CompeteLandingPageActivity activity,
      AppViewModelFactory factory) {
    // Usable without providers when the activity and factory are already at hand; a null module
    // result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLandingPageViewModel(activity, factory));
  }

  public static CompeteLandingPageActivityBuilderModule_ProvideLandingPageViewModelFactory create(CompeteLandingPageActivityBuilderModule module, Provider<CompeteLandingPageActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CompeteLandingPageActivityBuilderModule_ProvideLandingPageViewModelFactory(module, activityProvider, factoryProvider);
  }
}
