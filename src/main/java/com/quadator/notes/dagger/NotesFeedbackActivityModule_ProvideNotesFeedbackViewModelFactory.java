/*
 * Supplies NotesFeedbackViewModel to Dagger by delegating to
 * NotesFeedbackActivityModule.provideNotesFeedbackViewModel. get asks the NotesFeedbackActivity
 * provider and the AppViewModelFactory provider for values, then passes them with the module to
 * the static provideNotesFeedbackViewModel. That method throws a NullPointerException if the
 * module returns null. create builds the factory from the module and both providers, the same
 * inputs the constructor takes.
 */
package com.quadator.notes.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.notes.NotesFeedbackActivity;
import com.quadator.notes.NotesFeedbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesFeedbackActivityModule_ProvideNotesFeedbackViewModelFactory
    implements Factory<NotesFeedbackViewModel> {
  private final NotesFeedbackActivityModule module;

  private final Provider<NotesFeedbackActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public NotesFeedbackActivityModule_ProvideNotesFeedbackViewModelFactory(
      NotesFeedbackActivityModule module,
      Provider<NotesFeedbackActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotesFeedbackViewModel get() {
    // Each call asks both providers again and calls the module again, so this factory holds no
    // view model between calls.
    return provideNotesFeedbackViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static NotesFeedbackActivityModule_ProvideNotesFeedbackViewModelFactory create(
      NotesFeedbackActivityModule module,
      Provider<NotesFeedbackActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new NotesFeedbackActivityModule_ProvideNotesFeedbackViewModelFactory(
        module, activityProvider, factoryProvider);
  }

  public static NotesFeedbackViewModel provideNotesFeedbackViewModel(
      NotesFeedbackActivityModule instance,
      NotesFeedbackActivity activity,
      AppViewModelFactory factory) {
    // checkNotNull turns a null from the module into a NullPointerException with this message,
    // since the provider method is not marked @Nullable.
    return Preconditions
        .checkNotNull(
            instance.provideNotesFeedbackViewModel(activity, factory),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
