/*
 * Supplies the PracticeReminderViewModel by passing the reminder activity and an
 * AppViewModelFactory to PracticeReminderActivityModule.provideViewModel. get() resolves both from
 * their providers and calls the static provideViewModel, which turns a null result into an error.
 */
package com.quadator.planner.practicereminder.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.practicereminder.PracticeReminderActivity;
import com.quadator.planner.practicereminder.PracticeReminderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeReminderActivityModule_ProvideViewModelFactory implements Factory<PracticeReminderViewModel> {
  private final PracticeReminderActivityModule module;

  private final Provider<PracticeReminderActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PracticeReminderActivityModule_ProvideViewModelFactory(
      PracticeReminderActivityModule module,
      Provider<PracticeReminderActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Both providers are queried on each call, so the result depends on what they return at that
   * moment; no instance is kept here.
   */
  @Override
  public PracticeReminderViewModel get() {
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PracticeReminderViewModel provideViewModel(PracticeReminderActivityModule module,
      PracticeReminderActivity activity, AppViewModelFactory factory) {
    // A null return from the module ends in NullPointerException from checkNotNullFromProvides
    // instead of a null view model.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(activity, factory));
  }

  /**
   * Creating the factory stores the three arguments without calling either provider.
   */
  public static PracticeReminderActivityModule_ProvideViewModelFactory create(PracticeReminderActivityModule module, Provider<PracticeReminderActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PracticeReminderActivityModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }
}
