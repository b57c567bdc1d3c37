/*
 * Supplies NotesErrorViewModel to Dagger by delegating to
 * NotesErrorActivityModule.provideViewModel. get takes the NotesErrorActivity and the
 * AppViewModelFactory from their providers and hands them, with the module, to the static
 * provideViewModel. The static method rejects a null result from the module with a
 * NullPointerException. create builds the factory from the same three inputs the constructor
 * takes.
 */
package com.quadator.notes.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.notes.NotesErrorActivity;
import com.quadator.notes.NotesErrorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesErrorActivityModule_ProvideViewModelFactory
    implements Factory<NotesErrorViewModel> {
  private final NotesErrorActivityModule module;

  private final Provider<NotesErrorActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public NotesErrorActivityModule_ProvideViewModelFactory(
      NotesErrorActivityModule module,
      Provider<NotesErrorActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotesErrorViewModel get() {
    // Each call asks both providers again and calls the module again, so any reuse of the view
    // model is left to the module or its factory.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static NotesErrorActivityModule_ProvideViewModelFactory create(
      NotesErrorActivityModule module,
      Provider<NotesErrorActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new NotesErrorActivityModule_ProvideViewModelFactory(
        module, activityProvider, factoryProvider);
  }

  public static NotesErrorViewModel provideViewModel(
      NotesErrorActivityModule instance,
      NotesErrorActivity activity,
      AppViewModelFactory factory) {
    // A null from the module throws a NullPointerException carrying this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(
        instance.provideViewModel(activity, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
