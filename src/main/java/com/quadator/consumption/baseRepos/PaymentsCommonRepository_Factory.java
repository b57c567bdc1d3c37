/*
 * Builds PaymentsCommonRepository objects from a PaymentsServiceRepo provider and a Moshi
 * provider, asking each once per get() and passing both to newInstance. The PaymentsServiceRepo
 * comes from its own factory in this package, so a PaymentService and a CmsService are resolved
 * before this repository is built.
 */
package com.quadator.consumption.baseRepos;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsCommonRepository_Factory implements Factory<PaymentsCommonRepository> {
  private final Provider<PaymentsServiceRepo> paymentsServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public PaymentsCommonRepository_Factory(Provider<PaymentsServiceRepo> paymentsServiceProvider,
      Provider<Moshi> moshiProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * A new repository is created per call, and the service repo is requested before Moshi.
   */
  @Override
  public PaymentsCommonRepository get() {
    return newInstance(paymentsServiceProvider.get(), moshiProvider.get());
  }

  public static PaymentsCommonRepository_Factory create(
      Provider<PaymentsServiceRepo> paymentsServiceProvider, Provider<Moshi> moshiProvider) {
    return new PaymentsCommonRepository_Factory(paymentsServiceProvider, moshiProvider);
  }

  public static PaymentsCommonRepository newInstance(PaymentsServiceRepo paymentsService,
      Moshi moshi) {
    return new PaymentsCommonRepository(paymentsService, moshi);
  }
}
