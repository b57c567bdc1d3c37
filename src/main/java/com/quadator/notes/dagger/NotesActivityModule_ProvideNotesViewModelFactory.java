/*
 * Supplies NotesViewModel to Dagger by delegating to NotesActivityModule.provideNotesViewModel.
 * get asks the activity provider and the AppViewModelFactory provider for values, then passes them
 * with the module to the static provideNotesViewModel. That method fails with a
 * NullPointerException if the module returns null. create and the static method let callers build
 * the factory or reach the view model without an instance.
 */
package com.quadator.notes.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.notes.NotesActivity;
import com.quadator.notes.NotesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesActivityModule_ProvideNotesViewModelFactory
    implements Factory<NotesViewModel> {
  private final NotesActivityModule module;

  private final Provider<NotesActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public NotesActivityModule_ProvideNotesViewModelFactory(
      NotesActivityModule module,
      Provider<NotesActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotesViewModel get() {
    // Nothing is cached here: each call asks both providers again and calls the module again.
    return provideNotesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static NotesActivityModule_ProvideNotesViewModelFactory create(
      NotesActivityModule module,
      Provider<NotesActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new NotesActivityModule_ProvideNotesViewModelFactory(
        module, activityProvider, factoryProvider);
  }

  public static NotesViewModel provideNotesViewModel(
      NotesActivityModule instance, NotesActivity activity, AppViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // because the method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideNotesViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
