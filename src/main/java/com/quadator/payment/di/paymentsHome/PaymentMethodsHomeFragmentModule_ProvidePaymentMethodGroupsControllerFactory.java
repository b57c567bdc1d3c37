/*
 * Dagger factory that builds a PaymentMethodGroupsController from
 * PaymentMethodsHomeFragmentModule, passing in the fragment taken from its provider. Each get
 * pulls a fresh fragment from the provider and hands it, with the module, to the static provide
 * method, which rejects a null result. create only wraps the constructor.
 */
package com.quadator.payment.di.paymentsHome;

import com.quadator.payment.epoxy.controllers.payment.PaymentMethodGroupsController;
import com.quadator.payment.ui.fragment.PaymentMethodsHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodsHomeFragmentModule_ProvidePaymentMethodGroupsControllerFactory implements Factory<PaymentMethodGroupsController> {
  private final PaymentMethodsHomeFragmentModule module;

  private final Provider<PaymentMethodsHomeFragment> paymentMethodsHomeFragmentProvider;

  public PaymentMethodsHomeFragmentModule_ProvidePaymentMethodGroupsControllerFactory(
      PaymentMethodsHomeFragmentModule module,
      Provider<PaymentMethodsHomeFragment> paymentMethodsHomeFragmentProvider) {
    this.module = module;
    this.paymentMethodsHomeFragmentProvider = paymentMethodsHomeFragmentProvider;
  }

  @Override
  public PaymentMethodGroupsController get() {
    // Nothing is cached here. Each get asks the provider and the module again, so whether the same
    // controller comes back depends on them.
    return providePaymentMethodGroupsController(module, paymentMethodsHomeFragmentProvider.get());
  }

  public static PaymentMethodGroupsController providePaymentMethodGroupsController(
      PaymentMethodsHomeFragmentModule instance,
      PaymentMethodsHomeFragment paymentMethodsHomeFragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodGroupsController(paymentMethodsHomeFragment));
  }

  public static PaymentMethodsHomeFragmentModule_ProvidePaymentMethodGroupsControllerFactory create(PaymentMethodsHomeFragmentModule module, Provider<PaymentMethodsHomeFragment> paymentMethodsHomeFragmentProvider) {
    return new PaymentMethodsHomeFragmentModule_ProvidePaymentMethodGroupsControllerFactory(module, paymentMethodsHomeFragmentProvider);
  }
}
