/*
 * Supplies an ApplyReferralViewModel by passing a PaymentDiscountCodeFragment and an
 * AppViewModelFactory to the module method providesPaymentsViewModel, which returns
 * ApplyReferralViewModel. get() resolves the fragment, then the factory, and forwards both to the
 * static helper. The helper calls the module and checks for null. create wraps the constructor.
 */
package com.quadator.payment.di.paymentsHome;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.fragment.PaymentDiscountCodeFragment;
import com.quadator.payment.viewModel.ApplyReferralViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDiscountCodeFragmentModule_ProvidesPaymentsViewModelFactory implements Factory<ApplyReferralViewModel> {
  private final PaymentDiscountCodeFragmentModule module;

  /**
   * Provider of the fragment given to the module method.
   */
  private final Provider<PaymentDiscountCodeFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PaymentDiscountCodeFragmentModule_ProvidesPaymentsViewModelFactory(
      PaymentDiscountCodeFragmentModule module,
      Provider<PaymentDiscountCodeFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ApplyReferralViewModel get() {
    // Both dependencies are unwrapped on each call in argument order; nothing is cached.
    return providesPaymentsViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ApplyReferralViewModel providesPaymentsViewModel(
      PaymentDiscountCodeFragmentModule instance, PaymentDiscountCodeFragment fragment,
      AppViewModelFactory factory) {
    // A null result from the module becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentsViewModel(fragment, factory));
  }

  public static PaymentDiscountCodeFragmentModule_ProvidesPaymentsViewModelFactory create(PaymentDiscountCodeFragmentModule module, Provider<PaymentDiscountCodeFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PaymentDiscountCodeFragmentModule_ProvidesPaymentsViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
