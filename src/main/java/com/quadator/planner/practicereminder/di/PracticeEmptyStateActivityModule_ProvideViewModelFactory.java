/*
 * Supplies a PracticeEmptyStateViewModel by handing the empty-state activity and an
 * AppViewModelFactory to PracticeEmptyStateActivityModule.provideViewModel. get() pulls both
 * arguments from their providers and passes them, with the module, to the static provideViewModel,
 * which rejects a null result.
 */
package com.quadator.planner.practicereminder.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.practicereminder.PracticeEmptyStateActivity;
import com.quadator.planner.practicereminder.PracticeEmptyStateViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeEmptyStateActivityModule_ProvideViewModelFactory implements Factory<PracticeEmptyStateViewModel> {
  private final PracticeEmptyStateActivityModule module;

  private final Provider<PracticeEmptyStateActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PracticeEmptyStateActivityModule_ProvideViewModelFactory(
      PracticeEmptyStateActivityModule module,
      Provider<PracticeEmptyStateActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * The providers are read again on every call and nothing is cached here, so repeated calls may
   * build or fetch separate view models.
   */
  @Override
  public PracticeEmptyStateViewModel get() {
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PracticeEmptyStateViewModel provideViewModel(
      PracticeEmptyStateActivityModule module, PracticeEmptyStateActivity activity,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing view model fails here instead of where it is used.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(activity, factory));
  }

  /**
   * Only stores its arguments; no provider is read until get() runs.
   */
  public static PracticeEmptyStateActivityModule_ProvideViewModelFactory create(PracticeEmptyStateActivityModule module, Provider<PracticeEmptyStateActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PracticeEmptyStateActivityModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }
}
