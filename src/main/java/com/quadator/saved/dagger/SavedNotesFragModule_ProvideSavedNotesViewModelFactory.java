/*
 * Supplies the saved notes view model, which the notes module builds from the saved notes fragment
 * and the app view-model factory. get() resolves both providers and forwards them to the static
 * provideSavedNotesViewModel, which can also be called directly with ready instances. create()
 * just wraps the constructor.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.saved.notebook.ui.fragment.SavedNotesFragment;
import com.quadator.saved.notebook.viewmodel.SavedNotesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedNotesFragModule_ProvideSavedNotesViewModelFactory implements Factory<SavedNotesViewModel> {
  private final SavedNotesFragModule module;

  private final Provider<SavedNotesFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SavedNotesFragModule_ProvideSavedNotesViewModelFactory(SavedNotesFragModule module,
      Provider<SavedNotesFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SavedNotesViewModel get() {
    // Nothing is stored between calls, so every get() asks the module again with freshly read
    // provider values.
    return provideSavedNotesViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SavedNotesViewModel provideSavedNotesViewModel(SavedNotesFragModule instance,
      SavedNotesFragment fragment, AppViewModelFactory factory) {
    // A null view model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedNotesViewModel(fragment, factory));
  }

  public static SavedNotesFragModule_ProvideSavedNotesViewModelFactory create(SavedNotesFragModule module, Provider<SavedNotesFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SavedNotesFragModule_ProvideSavedNotesViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
