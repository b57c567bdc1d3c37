/*
 * Supplies WelcomeFeedService objects by calling ServiceModule.welcomeFeedService with a
 * ClientProvider obtained from the injected provider. Both get() and the static welcomeFeedService
 * method go through the same module call and null check.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.WelcomeFeedService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_WelcomeFeedServiceFactory implements Factory<WelcomeFeedService> {
  private final ServiceModule module;

  /**
   * Read lazily inside get(), which keeps building the ClientProvider deferred until a
   * WelcomeFeedService is actually requested.
   */
  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_WelcomeFeedServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public WelcomeFeedService get() {
    return welcomeFeedService(module, clientProvider.get());
  }

  public static ServiceModule_WelcomeFeedServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    // Equivalent to new ServiceModule_WelcomeFeedServiceFactory(module, clientProvider).
    return new ServiceModule_WelcomeFeedServiceFactory(module, clientProvider);
  }

  public static WelcomeFeedService welcomeFeedService(ServiceModule instance,
      ClientProvider clientProvider) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.welcomeFeedService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
