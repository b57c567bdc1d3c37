/*
 * Supplies a PaymentModuleService by giving the ClientProvider from its provider to the module's
 * providePaymentModuleService. get() resolves that one dependency on each call and delegates to
 * the static helper, which rejects null. create wraps the constructor.
 */
package com.quadator.payment.di.networking;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.payment.networking.PaymentModuleService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentNetworkingModule_ProvidePaymentModuleServiceFactory implements Factory<PaymentModuleService> {
  private final PaymentNetworkingModule module;

  /**
   * Yields the ClientProvider that the module method receives; it is unwrapped anew on every
   * get().
   */
  private final Provider<ClientProvider> clientProvidesProvider;

  public PaymentNetworkingModule_ProvidePaymentModuleServiceFactory(
      PaymentNetworkingModule module, Provider<ClientProvider> clientProvidesProvider) {
    this.module = module;
    this.clientProvidesProvider = clientProvidesProvider;
  }

  @Override
  public PaymentModuleService get() {
    // No service instance is stored, so repeated calls reach the module each time.
    return providePaymentModuleService(module, clientProvidesProvider.get());
  }

  public static PaymentModuleService providePaymentModuleService(PaymentNetworkingModule instance,
      ClientProvider clientProvider) {
    // checkNotNullFromProvides turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentModuleService(clientProvider));
  }


  public static PaymentNetworkingModule_ProvidePaymentModuleServiceFactory create(
      PaymentNetworkingModule module, Provider<ClientProvider> clientProvidesProvider) {

    return new PaymentNetworkingModule_ProvidePaymentModuleServiceFactory(module, clientProvidesProvider);

  }
}
