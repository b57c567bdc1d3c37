/*
 * Supplies a PaymentGoogleBillingSupportController by handing the PaymentMethodsHomeFragment to
 * the module's providePaymentGoogleBillingSupportController. get() resolves the fragment from its
 * provider on each call and goes through the static helper, which performs the module call and the
 * null check. create is a constructor shortcut.
 */
package com.quadator.payment.di.paymentsHome;

import com.quadator.payment.epoxy.controllers.payment.PaymentGoogleBillingSupportController;
import com.quadator.payment.ui.fragment.PaymentMethodsHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodsHomeFragmentModule_ProvidePaymentGoogleBillingSupportControllerFactory implements Factory<PaymentGoogleBillingSupportController> {
  private final PaymentMethodsHomeFragmentModule module;

  /**
   * Provider of the fragment the module method receives.
   */
  private final Provider<PaymentMethodsHomeFragment> fragmentProvider;

  public PaymentMethodsHomeFragmentModule_ProvidePaymentGoogleBillingSupportControllerFactory(
      PaymentMethodsHomeFragmentModule module,
      Provider<PaymentMethodsHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentGoogleBillingSupportController get() {
    // No controller is stored, so each call reaches the module again with whatever fragment the
    // provider returns at that moment.
    return providePaymentGoogleBillingSupportController(module, fragmentProvider.get());
  }

  public static PaymentGoogleBillingSupportController providePaymentGoogleBillingSupportController(
      PaymentMethodsHomeFragmentModule instance, PaymentMethodsHomeFragment fragment) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentGoogleBillingSupportController(fragment));
  }

  public static PaymentMethodsHomeFragmentModule_ProvidePaymentGoogleBillingSupportControllerFactory create(PaymentMethodsHomeFragmentModule module, Provider<PaymentMethodsHomeFragment> fragmentProvider) {
    return new PaymentMethodsHomeFragmentModule_ProvidePaymentGoogleBillingSupportControllerFactory(module, fragmentProvider);
  }
}
