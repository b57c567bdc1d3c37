/*
 * Dagger factory for PaymentService: get() takes a ClientProvider from the clineProvider field and
 * passes it to ServiceModule.paymentService.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.PaymentService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no service instance, so each get() call fetches a ClientProvider and runs the module
 * method again.
 */
public final class ServiceModule_PaymentServiceFactory implements Factory<PaymentService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clineProvider;

  public ServiceModule_PaymentServiceFactory(ServiceModule module,
      Provider<ClientProvider> clineProvider) {
    this.module = module;
    this.clineProvider = clineProvider;
  }

  @Override
  public PaymentService get() {
    return paymentService(module, clineProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same two arguments.
   */
  public static ServiceModule_PaymentServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clineProvider) {
    return new ServiceModule_PaymentServiceFactory(module, clineProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the message shown if the module
   * method returns null, so callers never receive null.
   */
  public static PaymentService paymentService(ServiceModule instance,
      ClientProvider clineProvider) {
    return Preconditions.checkNotNull(instance.paymentService(clineProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
