/*
 * Supplies TestSeriesService to Dagger by resolving a ClientProvider in get() and passing it to
 * ServiceModule.providesTestSeriesService. The static method wraps the module call in a non-null
 * check, and create() stores the module and provider without resolving them.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.TestSeriesService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesTestSeriesServiceFactory implements Factory<TestSeriesService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_ProvidesTestSeriesServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TestSeriesService get() {
    // No caching here: every call asks the provider again and calls the module again.
    return providesTestSeriesService(module, clientProvider.get());
  }

  public static TestSeriesService providesTestSeriesService(ServiceModule instance,
      ClientProvider clientProvider) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTestSeriesService(clientProvider));
  }

  public static ServiceModule_ProvidesTestSeriesServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_ProvidesTestSeriesServiceFactory(module, clientProvider);
  }
}
