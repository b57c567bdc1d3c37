/*
 * Produces a PaymentConstantsApiService for injection through the ServiceModule's
 * paymentConstantApiService, which takes a ClientProvider taken from the clineProvider field. get
 * resolves that provider and calls the static paymentConstantApiService. That static method throws
 * a NullPointerException if the module returns null. create wires a module and provider into a new
 * factory.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.PaymentConstantsApiService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_PaymentConstantApiServiceFactory implements Factory<PaymentConstantsApiService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clineProvider;

  public ServiceModule_PaymentConstantApiServiceFactory(ServiceModule module,
      Provider<ClientProvider> clineProvider) {
    this.module = module;
    this.clineProvider = clineProvider;
  }

  @Override
  public PaymentConstantsApiService get() {
    // Each call pulls a fresh value from clineProvider before handing it to the module, so this
    // factory holds no service instance itself.
    return paymentConstantApiService(module, clineProvider.get());
  }

  public static PaymentConstantsApiService paymentConstantApiService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.paymentConstantApiService(clientProvider));
  }

  public static ServiceModule_PaymentConstantApiServiceFactory create(ServiceModule module, Provider<ClientProvider> clineProvider) {
    return new ServiceModule_PaymentConstantApiServiceFactory(module, clineProvider);
  }
}
