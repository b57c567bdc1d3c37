/*
 * Supplies PaymentsApi to the dependency graph by passing a PaymentConstantsApiService into
 * PaymentInterfaceModule. The module is fixed at construction while the service comes from a
 * provider. Each get() therefore resolves the service again and then calls the static
 * providesPaymentsApi, which rejects a null result.
 */
package com.quadator.payment.di;

import com.quadator.consumption.networkingModule.apiServices.PaymentConstantsApiService;
import com.quadator.payment.api.interfaces.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentInterfaceModule_ProvidesPaymentsApiFactory implements Factory<PaymentsApi> {
  private final PaymentInterfaceModule module;

  /**
   * Resolved at get() time rather than at construction, so the service need not exist when this
   * factory is built.
   */
  private final Provider<PaymentConstantsApiService> paymentConstantsApiServiceProvider;

  public PaymentInterfaceModule_ProvidesPaymentsApiFactory(PaymentInterfaceModule module,
      Provider<PaymentConstantsApiService> paymentConstantsApiServiceProvider) {
    this.module = module;
    this.paymentConstantsApiServiceProvider = paymentConstantsApiServiceProvider;
  }

  @Override
  public PaymentsApi get() {
    return providesPaymentsApi(module, paymentConstantsApiServiceProvider.get());
  }

  public static PaymentsApi providesPaymentsApi(PaymentInterfaceModule instance,
      PaymentConstantsApiService paymentConstantsApiService) {
    // A null from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentsApi(paymentConstantsApiService));
  }

  public static PaymentInterfaceModule_ProvidesPaymentsApiFactory create(PaymentInterfaceModule module, Provider<PaymentConstantsApiService> paymentConstantsApiServiceProvider) {
    return new PaymentInterfaceModule_ProvidesPaymentsApiFactory(module, paymentConstantsApiServiceProvider);
  }
}
