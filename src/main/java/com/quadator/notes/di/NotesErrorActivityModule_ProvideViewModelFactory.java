package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.notes.ui.activity.NotesErrorActivity;
import com.quadator.notes.viewmodel.NotesErrorViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesErrorActivityModule_ProvideViewModelFactory implements Provider<NotesErrorViewModel> {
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
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static NotesErrorViewModel provideViewModel(NotesErrorActivityModule instance,
      NotesErrorActivity activity, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, factory));
  }
}
