/*
 * Supplies a DebitCardController by passing the EmiLandingFragment from its provider to
 * EmiLandingFragmentModule.providesDebitCardController. The same module instance can also serve
 * the card-less and credit card controller factories, since each takes it as a constructor
 * argument. Nothing is cached, so each get() call fetches the fragment again and calls the module
 * again.
 */
package com.quadator.payment.di.emi;

import com.quadator.payment.epoxy.controllers.emi.DebitCardController;
import com.quadator.payment.ui.fragment.EmiLandingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiLandingFragmentModule_ProvidesDebitCardControllerFactory implements Factory<DebitCardController> {
  private final EmiLandingFragmentModule module;

  private final Provider<EmiLandingFragment> clickHandlerProvider;

  public EmiLandingFragmentModule_ProvidesDebitCardControllerFactory(
      EmiLandingFragmentModule module, Provider<EmiLandingFragment> clickHandlerProvider) {
    this.module = module;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public DebitCardController get() {
    // The fragment is resolved when get() runs, not when the factory is created.
    return providesDebitCardController(module, clickHandlerProvider.get());
  }

  public static DebitCardController providesDebitCardController(EmiLandingFragmentModule instance,
      EmiLandingFragment clickHandler) {
    // If the module returns null, this throws a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesDebitCardController(clickHandler));
  }

  /**
   * Gives the same result as the constructor; both arguments are forwarded unchanged.
   */
  public static EmiLandingFragmentModule_ProvidesDebitCardControllerFactory create(EmiLandingFragmentModule module, Provider<EmiLandingFragment> clickHandlerProvider) {
    return new EmiLandingFragmentModule_ProvidesDebitCardControllerFactory(module, clickHandlerProvider);
  }
}
