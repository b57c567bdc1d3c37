/*
 * Supplies LoanLandingController instances to Dagger by calling the module's provider method on
 * every get call, with no caching in this class. A null return from the module is rejected instead
 * of being handed to consumers.
 */
package com.quadator.loans.di;

import com.quadator.loans.epoxy.controller.LoanLandingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoansHomeFragmentModule_ProvidesLoanLandingControllerFactory implements Factory<LoanLandingController> {
  private final LoansHomeFragmentModule module;

  public LoansHomeFragmentModule_ProvidesLoanLandingControllerFactory(
      LoansHomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public LoanLandingController get() {
    return providesLoanLandingController(module);
  }

  public static LoanLandingController providesLoanLandingController(
      LoansHomeFragmentModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get never
    // receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.providesLoanLandingController());
  }

  public static LoansHomeFragmentModule_ProvidesLoanLandingControllerFactory create(LoansHomeFragmentModule module) {
    return new LoansHomeFragmentModule_ProvidesLoanLandingControllerFactory(module);
  }
}
