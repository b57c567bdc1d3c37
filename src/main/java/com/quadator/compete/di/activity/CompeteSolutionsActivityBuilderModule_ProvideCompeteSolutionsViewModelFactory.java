/*
 * Creates a CompeteSolutionsViewModel for Dagger through CompeteSolutionsActivityBuilderModule,
 * feeding it a CompeteSolutionsActivity and an AppViewModelFactory. create binds the module and
 * both providers for the factory's lifetime. get resolves the activity and factory on each call
 * and routes them through the static method, which calls the module and fails fast on null.
 */
package com.quadator.compete.di.activity;

import com.quadator.compete.ui.activities.CompeteSolutionsActivity;
import com.quadator.compete.viewmodels.CompeteSolutionsViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteSolutionsActivityBuilderModule_ProvideCompeteSolutionsViewModelFactory implements Factory<CompeteSolutionsViewModel> {
  private final CompeteSolutionsActivityBuilderModule module;

  private final Provider<CompeteSolutionsActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CompeteSolutionsActivityBuilderModule_ProvideCompeteSolutionsViewModelFactory(
      CompeteSolutionsActivityBuilderModule module,
      Provider<CompeteSolutionsActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompeteSolutionsViewModel get() {
    // Providers are read here rather than at construction, and the result is not saved, so every
    // get calls the module once more.
    return provideCompeteSolutionsViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CompeteSolutionsViewModel provideCompeteSolutionsViewModel(
      CompeteSolutionsActivityBuilderModule instance, CompeteSolutionsActivity activity,
      AppViewModelFactory factory) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so this
    // method returns a view model or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideCompeteSolutionsViewModel(activity, factory));
  }

  public static CompeteSolutionsActivityBuilderModule_ProvideCompeteSolutionsViewModelFactory create(CompeteSolutionsActivityBuilderModule module, Provider<CompeteSolutionsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CompeteSolutionsActivityBuilderModule_ProvideCompeteSolutionsViewModelFactory(module, activityProvider, factoryProvider);
  }
}
