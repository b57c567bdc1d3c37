/*
 * Supplies PaymentEvents to the Dagger graph for the payment thank-you screen. get() resolves an
 * IAnalyticsManager and passes it to PaymentThankYouActivityModule.providePaymentEvents. No
 * instance is kept between calls.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.events.PaymentEvents;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentThankYouActivityModule_ProvidePaymentEventsFactory implements Factory<PaymentEvents> {
  private final PaymentThankYouActivityModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public PaymentThankYouActivityModule_ProvidePaymentEventsFactory(
      PaymentThankYouActivityModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PaymentEvents get() {
    // The analytics manager is fetched lazily, only when events are requested.
    return providePaymentEvents(module, analyticsManagerProvider.get());
  }

  public static PaymentEvents providePaymentEvents(PaymentThankYouActivityModule instance,
      IAnalyticsManager analyticsManager) {
    // A null PaymentEvents from the module becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentEvents(analyticsManager));
  }

  public static PaymentThankYouActivityModule_ProvidePaymentEventsFactory create(PaymentThankYouActivityModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new PaymentThankYouActivityModule_ProvidePaymentEventsFactory(module, analyticsManagerProvider);
  }
}
