/*
 * Supplies PaymentSharedPreference objects for Dagger by delegating to
 * PaymentSharedPreferenceModule. create wraps the module and a PaymentSharedPref provider in a
 * factory. Each get() pulls a PaymentSharedPref from that provider and passes it through the
 * static helper. The helper calls the module and rejects a null result.
 */
package com.quadator.payment.di.sharedPrefModule;

import dagger.internal.Factory;
import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference;
import com.quadator.payment.sharedPreferences.PaymentSharedPref;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSharedPreferenceModule_ProvidesPaymentSharedPreferenceFactory implements Factory<PaymentSharedPreference> {
  private final PaymentSharedPreferenceModule module;

  private final Provider<PaymentSharedPref> paymentSharedPrefProvider;

  public PaymentSharedPreferenceModule_ProvidesPaymentSharedPreferenceFactory(
      PaymentSharedPreferenceModule module, Provider<PaymentSharedPref> paymentSharedPrefProvider)
  {
    this.module = module;
    this.paymentSharedPrefProvider = paymentSharedPrefProvider;
  }

  @Override
  public PaymentSharedPreference get() {
    // The factory stores no result, so each call asks the provider again and runs the module
    // method again.
    return providesPaymentSharedPreference(module, paymentSharedPrefProvider.get());
  }

  public static PaymentSharedPreference providesPaymentSharedPreference(
      PaymentSharedPreferenceModule module, PaymentSharedPref paymentSharedPref) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(module.providesPaymentSharedPreference(paymentSharedPref));
  }


  public static PaymentSharedPreferenceModule_ProvidesPaymentSharedPreferenceFactory create(
      PaymentSharedPreferenceModule module, Provider<PaymentSharedPref> paymentSharedPrefProvider) {

    return new PaymentSharedPreferenceModule_ProvidesPaymentSharedPreferenceFactory(module, paymentSharedPrefProvider);

  }
}
