/*
 * Supplies a NotesFeedbackViewModel from NotesFeedbackActivityModule. The constructor keeps the
 * module together with providers for the NotesFeedbackActivity and the AppViewModelFactory without
 * calling them. get() resolves both, activity first, and forwards them to the static
 * provideNotesFeedbackViewModel, which invokes the module method and turns a null result into a
 * NullPointerException.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.notes.ui.activity.NotesFeedbackActivity;
import com.quadator.notes.viewmodel.NotesFeedbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesFeedbackActivityModule_ProvideNotesFeedbackViewModelFactory implements Factory<NotesFeedbackViewModel> {
  private final NotesFeedbackActivityModule module;

  private final Provider<NotesFeedbackActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public NotesFeedbackActivityModule_ProvideNotesFeedbackViewModelFactory(
      NotesFeedbackActivityModule module, Provider<NotesFeedbackActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotesFeedbackViewModel get() {
    // Nothing is memoised: each call re-reads both providers and asks the module for a view model
    // again.
    return provideNotesFeedbackViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  /**
   * Usable directly when the module, activity and factory are already in hand, skipping the
   * providers.
   */
  public static NotesFeedbackViewModel provideNotesFeedbackViewModel(
      NotesFeedbackActivityModule instance, NotesFeedbackActivity activity,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotesFeedbackViewModel(activity, factory));
  }

  public static NotesFeedbackActivityModule_ProvideNotesFeedbackViewModelFactory create(NotesFeedbackActivityModule module, Provider<NotesFeedbackActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new NotesFeedbackActivityModule_ProvideNotesFeedbackViewModelFactory(module, activityProvider, factoryProvider);
  }
}
