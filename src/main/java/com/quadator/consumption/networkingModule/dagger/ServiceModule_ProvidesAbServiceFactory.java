/*
 * Supplies an AbService for injection by calling the ServiceModule's providesAbService with a
 * ClientProvider that get resolves from an injected Provider. The static providesAbService
 * performs the module call and throws a NullPointerException on a null result. create is the
 * static constructor that wires a module and provider together.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.AbService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesAbServiceFactory implements Factory<AbService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_ProvidesAbServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AbService get() {
    // The ClientProvider is obtained on each call, so this factory keeps no service between calls.
    return providesAbService(module, clientProvider.get());
  }

  public static AbService providesAbService(ServiceModule instance, ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesAbService(clientProvider));
  }

  public static ServiceModule_ProvidesAbServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_ProvidesAbServiceFactory(module, clientProvider);
  }
}
