/*
 * Supplies TopologyService to Dagger. get() resolves a ClientProvider and passes it to
 * ServiceModule.topologyService via the static method, which throws if the module yields null.
 * create() only stores its arguments.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.TopologyService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_TopologyServiceFactory implements Factory<TopologyService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_TopologyServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TopologyService get() {
    // No result is kept, so each call resolves the client provider again and calls the module
    // again.
    return topologyService(module, clientProvider.get());
  }

  public static TopologyService topologyService(ServiceModule instance,
      ClientProvider clientProvider) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.topologyService(clientProvider));
  }

  public static ServiceModule_TopologyServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_TopologyServiceFactory(module, clientProvider);
  }
}
