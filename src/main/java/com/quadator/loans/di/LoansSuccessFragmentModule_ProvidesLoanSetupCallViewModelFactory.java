/*
 * Supplies a LoanSetupCallViewModel for the loans success fragment, using the same view-model type
 * as the home fragment but built through a separate module. A get call pulls the success fragment
 * and the view-model factory from their providers, then runs the module's provides method through
 * a static helper. The helper checks that the result is not null.
 */
package com.quadator.loans.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.loans.ui.fragment.LoansSuccessFragment;
import com.quadator.loans.viewModel.LoanSetupCallViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoansSuccessFragmentModule_ProvidesLoanSetupCallViewModelFactory implements Factory<LoanSetupCallViewModel> {
  private final LoansSuccessFragmentModule module;

  private final Provider<LoansSuccessFragment> loansSuccessFragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public LoansSuccessFragmentModule_ProvidesLoanSetupCallViewModelFactory(
      LoansSuccessFragmentModule module,
      Provider<LoansSuccessFragment> loansSuccessFragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.loansSuccessFragmentProvider = loansSuccessFragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Queries the fragment provider first and the factory provider second, on each call, then
   * returns the module's result.
   */
  @Override
  public LoanSetupCallViewModel get() {
    return providesLoanSetupCallViewModel(module, loansSuccessFragmentProvider.get(), factoryProvider.get());
  }

  public static LoanSetupCallViewModel providesLoanSetupCallViewModel(
      LoansSuccessFragmentModule instance, LoansSuccessFragment loansSuccessFragment,
      AppViewModelFactory factory) {
    // The module method must not return null; if it does, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLoanSetupCallViewModel(loansSuccessFragment, factory));
  }

  /**
   * Builds the factory without calling any provider, so nothing is created until get runs.
   */
  public static LoansSuccessFragmentModule_ProvidesLoanSetupCallViewModelFactory create(LoansSuccessFragmentModule module, Provider<LoansSuccessFragment> loansSuccessFragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LoansSuccessFragmentModule_ProvidesLoanSetupCallViewModelFactory(module, loansSuccessFragmentProvider, factoryProvider);
  }
}
