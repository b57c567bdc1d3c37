/*
 * Supplies a NotesViewModel to the dependency graph from NotesActivityModule. Construction only
 * stores the module and the providers for the NotesActivity and the AppViewModelFactory. Those
 * providers are resolved when get() runs, activity first, and passed to the static
 * provideNotesViewModel, which callers can also use directly with ready instances.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.notes.ui.activity.NotesActivity;
import com.quadator.notes.viewmodel.NotesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesActivityModule_ProvideNotesViewModelFactory implements Factory<NotesViewModel> {
  private final NotesActivityModule module;

  private final Provider<NotesActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public NotesActivityModule_ProvideNotesViewModelFactory(NotesActivityModule module,
      Provider<NotesActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotesViewModel get() {
    // No instance is kept, so every call resolves the providers and asks the module again.
    return provideNotesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static NotesViewModel provideNotesViewModel(NotesActivityModule instance,
      NotesActivity activity, AppViewModelFactory factory) {
    // A null result from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNotesViewModel(activity, factory));
  }

  public static NotesActivityModule_ProvideNotesViewModelFactory create(NotesActivityModule module, Provider<NotesActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new NotesActivityModule_ProvideNotesViewModelFactory(module, activityProvider, factoryProvider);
  }
}
