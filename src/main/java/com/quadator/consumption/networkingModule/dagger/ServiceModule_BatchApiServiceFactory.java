/*
 * Produces a BatchApiService for injection by passing a ClientProvider from the clineProvider
 * field into the ServiceModule's batchApiService. get looks up the dependency and defers to the
 * static batchApiService. A null result from the module is turned into a NullPointerException
 * instead of being injected. create builds the factory from a module and provider.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.BatchApiService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_BatchApiServiceFactory implements Factory<BatchApiService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clineProvider;

  public ServiceModule_BatchApiServiceFactory(ServiceModule module,
      Provider<ClientProvider> clineProvider) {
    this.module = module;
    this.clineProvider = clineProvider;
  }

  @Override
  public BatchApiService get() {
    // The ClientProvider is fetched anew on each get call rather than held by this factory.
    return batchApiService(module, clineProvider.get());
  }

  public static BatchApiService batchApiService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.batchApiService(clientProvider));
  }

  public static ServiceModule_BatchApiServiceFactory create(ServiceModule module, Provider<ClientProvider> clineProvider) {
    return new ServiceModule_BatchApiServiceFactory(module, clineProvider);
  }
}
