/*
 * Supplies a SavedSessionViewModel by giving SavedSessionsFragModule the SavedSessionsFragment and
 * an AppViewModelFactory. The constructor only stores the module and the providers. get() resolves
 * the fragment and then the factory, and passes them to the static helper. The helper calls
 * providesSavedSessionViewModel and throws NullPointerException on null.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.saved.ui.fragments.SavedSessionsFragment;
import com.quadator.saved.viewmodel.SavedSessionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSessionsFragModule_ProvidesSavedSessionViewModelFactory implements Factory<SavedSessionViewModel> {
  private final SavedSessionsFragModule module;

  private final Provider<SavedSessionsFragment> fragmentProvider;

  /**
   * Every view-model factory in this package takes this same Provider<AppViewModelFactory> type,
   * paired with the screen object it builds for.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public SavedSessionsFragModule_ProvidesSavedSessionViewModelFactory(
      SavedSessionsFragModule module, Provider<SavedSessionsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SavedSessionViewModel get() {
    return providesSavedSessionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Static, so the view model can be obtained directly from a module, fragment and factory without
   * going through providers or get().
   */
  public static SavedSessionViewModel providesSavedSessionViewModel(SavedSessionsFragModule instance,
      SavedSessionsFragment fragment, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providesSavedSessionViewModel(fragment, factory));
  }

  public static SavedSessionsFragModule_ProvidesSavedSessionViewModelFactory create(SavedSessionsFragModule module, Provider<SavedSessionsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SavedSessionsFragModule_ProvidesSavedSessionViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
