/*
 * Supplies a CardLessController by passing the EmiLandingFragment from its provider to
 * EmiLandingFragmentModule.providesCardLessController. Since the module comes in through the
 * constructor, one EmiLandingFragmentModule can back this factory and the credit and debit card
 * controller factories alike. Nothing is cached; each get() call fetches the fragment and calls
 * the module again.
 */
package com.quadator.payment.di.emi;

import com.quadator.payment.epoxy.controllers.emi.CardLessController;
import com.quadator.payment.ui.fragment.EmiLandingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiLandingFragmentModule_ProvidesCardLessControllerFactory implements Factory<CardLessController> {
  private final EmiLandingFragmentModule module;

  private final Provider<EmiLandingFragment> clickHandlerProvider;

  public EmiLandingFragmentModule_ProvidesCardLessControllerFactory(
      EmiLandingFragmentModule module, Provider<EmiLandingFragment> clickHandlerProvider) {
    this.module = module;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public CardLessController get() {
    // The fragment is resolved only when get() runs, not at construction.
    return providesCardLessController(module, clickHandlerProvider.get());
  }

  public static CardLessController providesCardLessController(EmiLandingFragmentModule instance,
      EmiLandingFragment clickHandler) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesCardLessController(clickHandler));
  }

  /**
   * Same as the constructor, with arguments passed through unchanged.
   */
  public static EmiLandingFragmentModule_ProvidesCardLessControllerFactory create(EmiLandingFragmentModule module, Provider<EmiLandingFragment> clickHandlerProvider) {
    return new EmiLandingFragmentModule_ProvidesCardLessControllerFactory(module, clickHandlerProvider);
  }
}
