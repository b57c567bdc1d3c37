/*
 * Supplies a SpecialClassListViewModel by giving the module a SpecialClassListFragment and an
 * AppViewModelFactory, each resolved from its Provider at the moment get() runs. The factory
 * stores only the module and the two providers, so every get() repeats the module call with
 * freshly resolved arguments. The static method performs that call and throws a
 * NullPointerException if the module returns null.
 */
package com.quadator.specialclass.di;

import dagger.internal.Factory;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.specialclass.ui.fragment.SpecialClassListFragment;
import com.quadator.specialclass.viewmodel.SpecialClassListViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassListFragModule_ProvidesSpecialClassListViewModelFactory implements Factory<SpecialClassListViewModel> {
  private final SpecialClassListFragModule module;

  private final Provider<SpecialClassListFragment> fragmentProvider;

  /**
   * The factory handed to the module for building the view model; it is read again on each get()
   * call.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public SpecialClassListFragModule_ProvidesSpecialClassListViewModelFactory(
      SpecialClassListFragModule module, Provider<SpecialClassListFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SpecialClassListViewModel get() {
    return providesSpecialClassListViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SpecialClassListViewModel providesSpecialClassListViewModel(
      SpecialClassListFragModule instance, SpecialClassListFragment fragment,
      AppViewModelFactory factory) {
    // Arguments go to the module in fragment-then-factory order, matching the module method's
    // parameters.
    return Preconditions.checkNotNullFromProvides(instance.providesSpecialClassListViewModel(fragment, factory));
  }

  public static SpecialClassListFragModule_ProvidesSpecialClassListViewModelFactory create(SpecialClassListFragModule module, Provider<SpecialClassListFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new SpecialClassListFragModule_ProvidesSpecialClassListViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
