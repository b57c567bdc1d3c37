/*
 * Supplies a LoanSetupCallViewModel for the loans home fragment by delegating to the module's
 * provides method. Each call to get takes the current fragment and view-model factory from their
 * providers and passes them to a static helper. The helper rejects a null result. The static
 * create method builds this factory from the module and the two providers.
 */
package com.quadator.loans.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.loans.ui.fragment.LoansHomeFragment;
import com.quadator.loans.viewModel.LoanSetupCallViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoansHomeFragmentModule_ProvidesLoanSetupCallViewModelFactory implements Factory<LoanSetupCallViewModel> {
  private final LoansHomeFragmentModule module;

  private final Provider<LoansHomeFragment> loansHomeFragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public LoansHomeFragmentModule_ProvidesLoanSetupCallViewModelFactory(
      LoansHomeFragmentModule module,
      Provider<LoansHomeFragment> loansHomeFragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.loansHomeFragmentProvider = loansHomeFragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Both providers are called on every get, so this class caches no view model.
   */
  @Override
  public LoanSetupCallViewModel get() {
    return providesLoanSetupCallViewModel(module, loansHomeFragmentProvider.get(), factoryProvider.get());
  }

  public static LoanSetupCallViewModel providesLoanSetupCallViewModel(
      LoansHomeFragmentModule instance, LoansHomeFragment loansHomeFragment,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesLoanSetupCallViewModel(loansHomeFragment, factory));
  }

  /**
   * Same as calling the constructor; the module and providers are stored as passed.
   */
  public static LoansHomeFragmentModule_ProvidesLoanSetupCallViewModelFactory create(LoansHomeFragmentModule module, Provider<LoansHomeFragment> loansHomeFragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LoansHomeFragmentModule_ProvidesLoanSetupCallViewModelFactory(module, loansHomeFragmentProvider, factoryProvider);
  }
}
