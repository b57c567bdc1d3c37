/*
 * Produces an EducatorService for injection by passing a ClientProvider from an injected Provider
 * to the ServiceModule's educatorService. get performs the lookup, and the static educatorService
 * can also be called directly with a ready ClientProvider. A null module result becomes a
 * NullPointerException. create wires a module and provider together.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.EducatorService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_EducatorServiceFactory implements Factory<EducatorService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_EducatorServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public EducatorService get() {
    // Nothing is cached here; the module is asked again on every get call.
    return educatorService(module, clientProvider.get());
  }

  public static EducatorService educatorService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.educatorService(clientProvider));
  }

  public static ServiceModule_EducatorServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_EducatorServiceFactory(module, clientProvider);
  }
}
