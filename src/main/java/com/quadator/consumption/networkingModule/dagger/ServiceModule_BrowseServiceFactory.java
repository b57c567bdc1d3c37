/*
 * Dagger factory for BrowseService: get() takes a ClientProvider from its Provider and passes it
 * to ServiceModule.browseService.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.BrowseService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores no service instance; every get() call asks the module again with a freshly fetched
 * ClientProvider.
 */
public final class ServiceModule_BrowseServiceFactory implements Factory<BrowseService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_BrowseServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BrowseService get() {
    return browseService(module, clientProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same two arguments.
   */
  public static ServiceModule_BrowseServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_BrowseServiceFactory(module, clientProvider);
  }

  /**
   * A null result from the module method makes checkNotNull throw a NullPointerException carrying
   * the message shown.
   */
  public static BrowseService browseService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNull(instance.browseService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
