/*
 * Supplies a PyqBsViewModel by passing a PyqChooserBsFragment and an AppViewModelFactory to
 * PyqChooserBuilderModule.providesViewModel. get() resolves both providers and delegates to the
 * static providesViewModel, which makes the module call and rejects null. create() only wraps the
 * constructor.
 */
package com.quadator.practice.di.fragments;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.practice.ui.bottomsheet.PyqChooserBsFragment;
import com.quadator.practice.viewmodels.PyqBsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PyqChooserBuilderModule_ProvidesViewModelFactory implements Factory<PyqBsViewModel> {
  private final PyqChooserBuilderModule module;

  private final Provider<PyqChooserBsFragment> fragmentProvider;

  /**
   * Asked only inside get(), after the fragment provider, because Java evaluates call arguments
   * left to right.
   */
  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public PyqChooserBuilderModule_ProvidesViewModelFactory(PyqChooserBuilderModule module,
      Provider<PyqChooserBsFragment> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public PyqBsViewModel get() {
    return providesViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static PyqBsViewModel providesViewModel(PyqChooserBuilderModule module,
      PyqChooserBsFragment fragment, AppViewModelFactory appViewModelFactory) {
    // If the module returns null, a NullPointerException is thrown instead of injecting null.
    return Preconditions.checkNotNullFromProvides(module.providesViewModel(fragment, appViewModelFactory));
  }

  public static PyqChooserBuilderModule_ProvidesViewModelFactory create(PyqChooserBuilderModule module, Provider<PyqChooserBsFragment> fragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new PyqChooserBuilderModule_ProvidesViewModelFactory(module, fragmentProvider, appViewModelFactoryProvider);
  }
}
