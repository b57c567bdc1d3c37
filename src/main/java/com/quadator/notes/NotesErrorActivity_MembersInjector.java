/*
 * Injects the view model into a NotesErrorActivity through a static method that writes the
 * activity's viewModel field directly.
 */
package com.quadator.notes;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesErrorActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotesErrorViewModel> viewModelProvider;

  public NotesErrorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotesErrorViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(NotesErrorActivity instance,
      NotesErrorViewModel viewModel) {
    // The value is stored as given, with no null check, and a second call overwrites the first.
    instance.viewModel = viewModel;
  }
}
