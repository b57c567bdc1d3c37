/*
 * Writes a PracticeReminderViewModel into a PracticeReminderQuesFragment's viewModel field. The
 * constructor also holds a provider for a DispatchingAndroidInjector, which the single static
 * setter does not take.
 */
package com.quadator.planner.practicereminder;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeReminderQuesFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PracticeReminderViewModel> viewModelProvider;

  public PracticeReminderQuesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PracticeReminderViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(PracticeReminderQuesFragment instance,
      PracticeReminderViewModel viewModel) {
    // No null checks; the caller supplies a resolved view model.
    instance.viewModel = viewModel;
  }
}
