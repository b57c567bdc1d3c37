/*
 * Sets the two injected fields of a NotesActivity by direct assignment, using one static method
 * per field. The caller supplies values that are already resolved, not providers, so the caller
 * decides which instance is used and when injection happens.
 */
package com.quadator.notes;

import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotesViewModel> notesViewModelProvider;

  private final Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider;

  public NotesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotesViewModel> notesViewModelProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.notesViewModelProvider = notesViewModelProvider;
    this.applicationSharedPrefProvider = applicationSharedPrefProvider;
  }

  public static void injectNotesViewModel(NotesActivity instance,
      NotesViewModel notesViewModel) {
    // Plain field write with no null check; calling it again replaces the earlier view model.
    instance.notesViewModel = notesViewModel;
  }

  public static void injectApplicationSharedPrefProvider(NotesActivity instance,
      ApplicationSharedPrefProvider applicationSharedPrefProvider) {
    // The target field must be visible from this package, because it is written directly.
    instance.applicationSharedPrefProvider = applicationSharedPrefProvider;
  }
}
