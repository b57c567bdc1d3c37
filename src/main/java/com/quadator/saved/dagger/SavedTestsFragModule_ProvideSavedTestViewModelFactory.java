/*
 * Supplies a SavedTestViewModel by passing the SavedTestFragment and an AppViewModelFactory to
 * SavedTestsFragModule.provideSavedTestViewModel. get() resolves both providers, in that order, on
 * every call. The static helper then calls the module and turns a null result into a
 * NullPointerException.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.saved.ui.fragments.SavedTestFragment;
import com.quadator.saved.viewmodel.SavedTestViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedTestsFragModule_ProvideSavedTestViewModelFactory implements Factory<SavedTestViewModel> {
  private final SavedTestsFragModule module;

  /**
   * SavedTestsFragModule_ProvideEpoxyControllerFactory also takes a Provider<SavedTestFragment>,
   * so this module builds both the controller and the view model from the same fragment type.
   */
  private final Provider<SavedTestFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SavedTestsFragModule_ProvideSavedTestViewModelFactory(SavedTestsFragModule module,
      Provider<SavedTestFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SavedTestViewModel get() {
    return provideSavedTestViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SavedTestViewModel provideSavedTestViewModel(SavedTestsFragModule instance,
      SavedTestFragment fragment, AppViewModelFactory factory) {
    // If the module returns null, the NullPointerException is thrown from here, before any caller
    // sees the value.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedTestViewModel(fragment, factory));
  }

  public static SavedTestsFragModule_ProvideSavedTestViewModelFactory create(SavedTestsFragModule module, Provider<SavedTestFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SavedTestsFragModule_ProvideSavedTestViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
