/*
 * Supplies LoanSuccessController instances to Dagger by calling the module's provider method each
 * time get runs, with no caching in this class. A null return from the module is turned into an
 * exception at this point.
 */
package com.quadator.loans.di;

import com.quadator.loans.epoxy.controller.LoanSuccessController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoansSuccessFragmentModule_ProvidesLoanSuccessControllerFactory implements Factory<LoanSuccessController> {
  private final LoansSuccessFragmentModule module;

  public LoansSuccessFragmentModule_ProvidesLoanSuccessControllerFactory(
      LoansSuccessFragmentModule module) {
    this.module = module;
  }

  @Override
  public LoanSuccessController get() {
    return providesLoanSuccessController(module);
  }

  public static LoanSuccessController providesLoanSuccessController(
      LoansSuccessFragmentModule instance) {
    // checkNotNullFromProvides throws when providesLoanSuccessController returns null, so neither
    // get nor this static path can yield a null controller.
    return Preconditions.checkNotNullFromProvides(instance.providesLoanSuccessController());
  }

  public static LoansSuccessFragmentModule_ProvidesLoanSuccessControllerFactory create(LoansSuccessFragmentModule module) {
    return new LoansSuccessFragmentModule_ProvidesLoanSuccessControllerFactory(module);
  }
}
