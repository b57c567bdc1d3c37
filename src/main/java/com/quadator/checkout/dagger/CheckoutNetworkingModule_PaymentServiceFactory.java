/*
 * Supplies a PaymentService to the Dagger graph. get() resolves a ClientProvider from its provider
 * and passes it to CheckoutNetworkingModule.paymentService. No result is cached, so each get()
 * builds the service again.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.networking.PaymentService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutNetworkingModule_PaymentServiceFactory implements Factory<PaymentService> {
  private final CheckoutNetworkingModule module;

  /**
   * Provider of the ClientProvider the module uses to build the service; it is queried on every
   * get().
   */
  private final Provider<ClientProvider> clineProvider;

  public CheckoutNetworkingModule_PaymentServiceFactory(CheckoutNetworkingModule module,
      Provider<ClientProvider> clineProvider) {
    this.module = module;
    this.clineProvider = clineProvider;
  }

  @Override
  public PaymentService get() {
    // The client is fetched at call time, so the service is built with whatever client the
    // provider currently yields.
    return paymentService(module, clineProvider.get());
  }

  public static PaymentService paymentService(CheckoutNetworkingModule instance,
      ClientProvider clineProvider) {
    // A null service from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.paymentService(clineProvider));
  }

  public static CheckoutNetworkingModule_PaymentServiceFactory create(CheckoutNetworkingModule module, Provider<ClientProvider> clineProvider) {
    return new CheckoutNetworkingModule_PaymentServiceFactory(module, clineProvider);
  }
}
