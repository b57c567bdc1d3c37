/*
 * Supplies a TenureController by passing the CreditCardEmiTenureFragment from its provider to
 * CreditCardEmiTenureFragmentModule.providesTenureController. The module and provider are fixed at
 * construction and nothing is cached, so each get() call resolves the fragment and calls the
 * module again.
 */
package com.quadator.payment.di.emi;

import com.quadator.payment.epoxy.controllers.emi.TenureController;
import com.quadator.payment.ui.fragment.CreditCardEmiTenureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardEmiTenureFragmentModule_ProvidesTenureControllerFactory implements Factory<TenureController> {
  private final CreditCardEmiTenureFragmentModule module;

  private final Provider<CreditCardEmiTenureFragment> clickHandlerProvider;

  public CreditCardEmiTenureFragmentModule_ProvidesTenureControllerFactory(
      CreditCardEmiTenureFragmentModule module,
      Provider<CreditCardEmiTenureFragment> clickHandlerProvider) {
    this.module = module;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public TenureController get() {
    // The fragment is resolved at call time, not at construction, so the provider must be able to
    // supply it whenever get() runs.
    return providesTenureController(module, clickHandlerProvider.get());
  }

  public static TenureController providesTenureController(CreditCardEmiTenureFragmentModule instance,
      CreditCardEmiTenureFragment clickHandler) {
    // A null from the module causes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesTenureController(clickHandler));
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static CreditCardEmiTenureFragmentModule_ProvidesTenureControllerFactory create(CreditCardEmiTenureFragmentModule module, Provider<CreditCardEmiTenureFragment> clickHandlerProvider) {
    return new CreditCardEmiTenureFragmentModule_ProvidesTenureControllerFactory(module, clickHandlerProvider);
  }
}
