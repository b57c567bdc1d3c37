/*
 * Supplies a NoteDetailViewModel to the dependency graph by delegating to
 * NoteDetailActivityModule. The constructor only stores the module and two providers. get()
 * resolves the activity and the AppViewModelFactory at call time, then hands them to the static
 * provideNotesViewModel, which calls the module and rejects a null result.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.notes.notepdp.NoteDetailViewModel;
import com.quadator.notes.notepdp.ui.NoteDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteDetailActivityModule_ProvideNotesViewModelFactory implements Factory<NoteDetailViewModel> {
  private final NoteDetailActivityModule module;

  private final Provider<NoteDetailActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public NoteDetailActivityModule_ProvideNotesViewModelFactory(NoteDetailActivityModule module,
      Provider<NoteDetailActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NoteDetailViewModel get() {
    // Both providers are queried on every call and nothing is cached, so each get() runs the
    // module method again.
    return provideNotesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static NoteDetailViewModel provideNotesViewModel(NoteDetailActivityModule instance,
      NoteDetailActivity activity, AppViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotesViewModel(activity, factory));
  }

  public static NoteDetailActivityModule_ProvideNotesViewModelFactory create(NoteDetailActivityModule module, Provider<NoteDetailActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new NoteDetailActivityModule_ProvideNotesViewModelFactory(module, activityProvider, factoryProvider);
  }
}
