/*
 * Supplies a PaymentModuleCmsService built by the module's providePaymentModuleCmsService from two
 * client sources, a NonAuthenticatedClientProvider and a ClientProvider. get() resolves both
 * through their Provider wrappers at call time and delegates to the static helper. The helper
 * calls the module and refuses a null result. create is a plain constructor shortcut.
 */
package com.quadator.payment.di.networking;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;
import com.quadator.payment.networking.PaymentModuleCmsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentNetworkingModule_ProvidePaymentModuleCmsServiceFactory implements Factory<PaymentModuleCmsService> {
  private final PaymentNetworkingModule module;

  /**
   * Provider of the non-authenticated client source, passed first to the module method.
   */
  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  /**
   * Provider of the regular ClientProvider, passed second to the module method.
   */
  private final Provider<ClientProvider> clientProvider;

  public PaymentNetworkingModule_ProvidePaymentModuleCmsServiceFactory(
      PaymentNetworkingModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PaymentModuleCmsService get() {
    // Both client sources are fetched on each call, in argument order, and the module is asked
    // again; nothing is memoised here.
    return providePaymentModuleCmsService(module, nonAuthenticatedClientProvider.get(), clientProvider.get());
  }

  public static PaymentModuleCmsService providePaymentModuleCmsService(
      PaymentNetworkingModule instance,
      NonAuthenticatedClientProvider nonAuthenticatedClientProvider,
      ClientProvider clientProvider) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentModuleCmsService(nonAuthenticatedClientProvider, clientProvider));
  }


  public static PaymentNetworkingModule_ProvidePaymentModuleCmsServiceFactory create(
      PaymentNetworkingModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider,
      Provider<ClientProvider> clientProvider) {

    return new PaymentNetworkingModule_ProvidePaymentModuleCmsServiceFactory(module, nonAuthenticatedClientProvider, clientProvider);

  }
}
