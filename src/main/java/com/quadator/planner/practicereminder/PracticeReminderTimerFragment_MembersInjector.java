/*
 * Writes a PracticeReminderViewModel into a PracticeReminderTimerFragment's viewModel field
 * through one static setter, and keeps a provider for the android injector beside it.
 */
package com.quadator.planner.practicereminder;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeReminderTimerFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PracticeReminderViewModel> viewModelProvider;

  public PracticeReminderTimerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PracticeReminderViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(PracticeReminderTimerFragment instance,
      PracticeReminderViewModel viewModel) {
    // Whether this fragment shares a view model instance with the questions fragment depends on
    // the provider's scope, not on this class.
    instance.viewModel = viewModel;
  }
}
