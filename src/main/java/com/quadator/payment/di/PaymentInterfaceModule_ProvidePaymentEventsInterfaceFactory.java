/*
 * Supplies PaymentEventsInterface to the dependency graph by handing a PaymentEvents object to
 * PaymentInterfaceModule. Each get() first asks paymentEventsProvider for a PaymentEvents. It then
 * passes that object and the stored module to the static providePaymentEventsInterface, which
 * rejects a null result.
 */
package com.quadator.payment.di;

import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.api.interfaces.PaymentEventsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentInterfaceModule_ProvidePaymentEventsInterfaceFactory implements Factory<PaymentEventsInterface> {
  private final PaymentInterfaceModule module;

  /**
   * This provider is queried on every get() call, so whether PaymentEvents is shared or fresh
   * depends on how the provider is bound.
   */
  private final Provider<PaymentEvents> paymentEventsProvider;

  public PaymentInterfaceModule_ProvidePaymentEventsInterfaceFactory(
      PaymentInterfaceModule module, Provider<PaymentEvents> paymentEventsProvider) {
    this.module = module;
    this.paymentEventsProvider = paymentEventsProvider;
  }

  @Override
  public PaymentEventsInterface get() {
    return providePaymentEventsInterface(module, paymentEventsProvider.get());
  }

  public static PaymentEventsInterface providePaymentEventsInterface(
      PaymentInterfaceModule instance, PaymentEvents paymentEvents) {
    // Throws when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentEventsInterface(paymentEvents));
  }

  public static PaymentInterfaceModule_ProvidePaymentEventsInterfaceFactory create(PaymentInterfaceModule module, Provider<PaymentEvents> paymentEventsProvider) {
    return new PaymentInterfaceModule_ProvidePaymentEventsInterfaceFactory(module, paymentEventsProvider);
  }
}
