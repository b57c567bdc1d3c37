/*
 * Supplies an EducatorsListViewModel by calling the module's provider method with the
 * EducatorsListFragment and an AppViewModelFactory. get fetches both from their providers each
 * time and goes through the static method. That static method turns a null from the module into a
 * NullPointerException.
 */
package com.quadator.specialclass.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.specialclass.ui.fragment.EducatorsListFragment;
import com.quadator.specialclass.viewmodel.EducatorsListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorsListFragModule_ProvidesEducatorsListViewModelFactory implements Factory<EducatorsListViewModel> {
  private final EducatorsListFragModule module;

  /**
   * Asked for the fragment only when get runs, not at construction.
   */
  private final Provider<EducatorsListFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EducatorsListFragModule_ProvidesEducatorsListViewModelFactory(
      EducatorsListFragModule module, Provider<EducatorsListFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Fetches the fragment before the factory, because Java evaluates arguments left to right, and
   * does not cache the view model.
   */
  @Override
  public EducatorsListViewModel get() {
    return providesEducatorsListViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EducatorsListViewModel providesEducatorsListViewModel(
      EducatorsListFragModule instance, EducatorsListFragment fragment, AppViewModelFactory factory) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEducatorsListViewModel(fragment, factory));
  }

  /**
   * Builds the factory without calling either provider.
   */
  public static EducatorsListFragModule_ProvidesEducatorsListViewModelFactory create(EducatorsListFragModule module, Provider<EducatorsListFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EducatorsListFragModule_ProvidesEducatorsListViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
