/*
 * Supplies the DifficultySelectionViewModel for a DifficultySelectionFragment. get() resolves the
 * fragment and then the AppViewModelFactory, in that order, and passes both to the static
 * providesViewModel. That method lets DifficultySelectionFragmentBuilderModule produce the view
 * model and throws NullPointerException if it returns null. create() stores a module and both
 * providers, and nothing is resolved until get() is called.
 */
package com.quadator.practice.di.fragments;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.practice.ui.fragments.DifficultySelectionFragment;
import com.quadator.practice.viewmodels.DifficultySelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DifficultySelectionFragmentBuilderModule_ProvidesViewModelFactory implements Factory<DifficultySelectionViewModel> {
  private final DifficultySelectionFragmentBuilderModule module;

  private final Provider<DifficultySelectionFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public DifficultySelectionFragmentBuilderModule_ProvidesViewModelFactory(
      DifficultySelectionFragmentBuilderModule module,
      Provider<DifficultySelectionFragment> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public DifficultySelectionViewModel get() {
    // Both providers are consulted on each call and nothing is cached here, so repeated get()
    // calls repeat the module call.
    return providesViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static DifficultySelectionViewModel providesViewModel(
      DifficultySelectionFragmentBuilderModule instance,
      DifficultySelectionFragment difficultySelectionFragment, AppViewModelFactory factory) {
    // The fragment comes first and the factory second, matching the module method's parameter
    // order.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(difficultySelectionFragment, factory));
  }

  public static DifficultySelectionFragmentBuilderModule_ProvidesViewModelFactory create(DifficultySelectionFragmentBuilderModule module, Provider<DifficultySelectionFragment> fragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new DifficultySelectionFragmentBuilderModule_ProvidesViewModelFactory(module, fragmentProvider, appViewModelFactoryProvider);
  }
}
