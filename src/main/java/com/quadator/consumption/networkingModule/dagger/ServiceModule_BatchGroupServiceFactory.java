/*
 * Gives out a BatchGroupService for injection: get pulls a ClientProvider from its Provider and
 * passes it to the ServiceModule's batchGroupService through the static method of the same name.
 * That static method rejects a null module result with a NullPointerException. create pairs a
 * module with the ClientProvider source.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.BatchGroupService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_BatchGroupServiceFactory implements Factory<BatchGroupService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_BatchGroupServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BatchGroupService get() {
    // Resolves the ClientProvider at call time, so this factory keeps no instance between calls.
    return batchGroupService(module, clientProvider.get());
  }

  public static BatchGroupService batchGroupService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.batchGroupService(clientProvider));
  }

  public static ServiceModule_BatchGroupServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_BatchGroupServiceFactory(module, clientProvider);
  }
}
