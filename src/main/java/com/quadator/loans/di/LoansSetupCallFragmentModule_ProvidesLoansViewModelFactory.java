/*
 * Supplies a LoansViewModel for the loans setup-call fragment. Each get call takes the fragment
 * and the app view-model factory from their providers and hands them to the module's
 * providesLoansViewModel through a static helper. The helper throws instead of returning null.
 */
package com.quadator.loans.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.loans.ui.fragment.LoansSetupCallFragment;
import com.quadator.loans.viewModel.LoansViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoansSetupCallFragmentModule_ProvidesLoansViewModelFactory implements Factory<LoansViewModel> {
  private final LoansSetupCallFragmentModule module;

  private final Provider<LoansSetupCallFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public LoansSetupCallFragmentModule_ProvidesLoansViewModelFactory(
      LoansSetupCallFragmentModule module, Provider<LoansSetupCallFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Nothing is stored between calls; every get asks both providers again and re-runs the module
   * method.
   */
  @Override
  public LoansViewModel get() {
    return providesLoansViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LoansViewModel providesLoansViewModel(LoansSetupCallFragmentModule instance,
      LoansSetupCallFragment fragment, AppViewModelFactory factory) {
    // A null result from the module method becomes a NullPointerException here rather than a null
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.providesLoansViewModel(fragment, factory));
  }

  /**
   * Static shortcut for the constructor, taking the same three arguments in the same order.
   */
  public static LoansSetupCallFragmentModule_ProvidesLoansViewModelFactory create(LoansSetupCallFragmentModule module, Provider<LoansSetupCallFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LoansSetupCallFragmentModule_ProvidesLoansViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
