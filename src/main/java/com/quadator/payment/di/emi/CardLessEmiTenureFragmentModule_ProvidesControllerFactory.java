/*
 * Supplies a TenureController by handing the CardLessEmiTenureFragment from its provider to
 * CardLessEmiTenureFragmentModule.providesController. Nothing is cached, so every get() call
 * fetches the fragment again and calls the module again.
 */
package com.quadator.payment.di.emi;

import com.quadator.payment.epoxy.controllers.emi.TenureController;
import com.quadator.payment.ui.fragment.CardLessEmiTenureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardLessEmiTenureFragmentModule_ProvidesControllerFactory implements Factory<TenureController> {
  private final CardLessEmiTenureFragmentModule module;

  private final Provider<CardLessEmiTenureFragment> clickHandlerProvider;

  public CardLessEmiTenureFragmentModule_ProvidesControllerFactory(
      CardLessEmiTenureFragmentModule module,
      Provider<CardLessEmiTenureFragment> clickHandlerProvider) {
    this.module = module;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public TenureController get() {
    // The static method does the real work, so callers that already hold a fragment can skip the
    // provider.
    return providesController(module, clickHandlerProvider.get());
  }

  public static TenureController providesController(CardLessEmiTenureFragmentModule instance,
      CardLessEmiTenureFragment clickHandler) {
    // A null from the module is rejected here with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.providesController(clickHandler));
  }

  /**
   * Same result as the constructor; the arguments are forwarded unchanged.
   */
  public static CardLessEmiTenureFragmentModule_ProvidesControllerFactory create(CardLessEmiTenureFragmentModule module, Provider<CardLessEmiTenureFragment> clickHandlerProvider) {
    return new CardLessEmiTenureFragmentModule_ProvidesControllerFactory(module, clickHandlerProvider);
  }
}
