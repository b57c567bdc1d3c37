/*
 * Supplies TestFeatureService to Dagger. get() takes a ClientProvider from its provider and passes
 * it to ServiceModule.providesTestFeatureService through the static method, which checks the
 * module's result for null. create() only stores the module and provider.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.TestFeatureService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesTestFeatureServiceFactory implements Factory<TestFeatureService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_ProvidesTestFeatureServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TestFeatureService get() {
    // A new ClientProvider lookup and module call happen on each invocation.
    return providesTestFeatureService(module, clientProvider.get());
  }

  public static TestFeatureService providesTestFeatureService(ServiceModule instance,
      ClientProvider clientProvider) {
    // The static form lets callers that already hold a ClientProvider skip the Provider; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTestFeatureService(clientProvider));
  }

  public static ServiceModule_ProvidesTestFeatureServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_ProvidesTestFeatureServiceFactory(module, clientProvider);
  }
}
