/*
 * Injects a NotesFeedbackViewModel into a NotesFeedbackActivity by writing the activity's field
 * from a static method. The constructor keeps providers, while the static method takes a view
 * model that is already resolved.
 */
package com.quadator.notes;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesFeedbackActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotesFeedbackViewModel> viewModelProvider;

  public NotesFeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotesFeedbackViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Direct field assignment, so NotesFeedbackActivity.viewModel must stay accessible within
   * com.quadator.notes.
   */
  public static void injectViewModel(NotesFeedbackActivity instance,
      NotesFeedbackViewModel viewModel) {
    // No null check here, and a later call overwrites the earlier value.
    instance.viewModel = viewModel;
  }
}
