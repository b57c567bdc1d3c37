/*
 * Supplies a CreditCardController by passing the EmiLandingFragment from its provider to
 * EmiLandingFragmentModule.providesCreditCardController. The module can be the same instance used
 * by the card-less and debit card controller factories, since each receives it through its
 * constructor. No result is kept, so every get() call fetches the fragment and calls the module
 * again.
 */
package com.quadator.payment.di.emi;

import com.quadator.payment.epoxy.controllers.emi.CreditCardController;
import com.quadator.payment.ui.fragment.EmiLandingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiLandingFragmentModule_ProvidesCreditCardControllerFactory implements Factory<CreditCardController> {
  private final EmiLandingFragmentModule module;

  private final Provider<EmiLandingFragment> clickHandlerProvider;

  public EmiLandingFragmentModule_ProvidesCreditCardControllerFactory(
      EmiLandingFragmentModule module, Provider<EmiLandingFragment> clickHandlerProvider) {
    this.module = module;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public CreditCardController get() {
    // The fragment is fetched at call time, so the provider must be able to supply it whenever
    // get() runs.
    return providesCreditCardController(module, clickHandlerProvider.get());
  }

  public static CreditCardController providesCreditCardController(EmiLandingFragmentModule instance,
      EmiLandingFragment clickHandler) {
    // A null return from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditCardController(clickHandler));
  }

  /**
   * Forwards both arguments to the constructor; there is no other difference.
   */
  public static EmiLandingFragmentModule_ProvidesCreditCardControllerFactory create(EmiLandingFragmentModule module, Provider<EmiLandingFragment> clickHandlerProvider) {
    return new EmiLandingFragmentModule_ProvidesCreditCardControllerFactory(module, clickHandlerProvider);
  }
}
