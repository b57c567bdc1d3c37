/*
 * Supplies a NotesErrorViewModel from NotesErrorActivityModule. get() takes the current
 * NotesErrorActivity and AppViewModelFactory from their providers and passes them to the static
 * provideViewModel, which runs the module's provideViewModel and refuses null. The static create
 * method and the constructor are interchangeable, and neither touches the providers.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.notes.ui.activity.NotesErrorActivity;
import com.quadator.notes.viewmodel.NotesErrorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesErrorActivityModule_ProvideViewModelFactory implements Factory<NotesErrorViewModel> {
  private final NotesErrorActivityModule module;

  private final Provider<NotesErrorActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public NotesErrorActivityModule_ProvideViewModelFactory(NotesErrorActivityModule module,
      Provider<NotesErrorActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotesErrorViewModel get() {
    // The activity provider is read before the factory provider, and both are read afresh on every
    // call; the result is not cached here.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static NotesErrorViewModel provideViewModel(NotesErrorActivityModule instance,
      NotesErrorActivity activity, AppViewModelFactory factory) {
    // Throws a NullPointerException when the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, factory));
  }

  public static NotesErrorActivityModule_ProvideViewModelFactory create(NotesErrorActivityModule module, Provider<NotesErrorActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new NotesErrorActivityModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }
}
