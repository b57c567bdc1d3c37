/*
 * Produces the PreSubscriptionService by passing a ClientProvider to the networking module's
 * preSubscriptionService, which returns the service.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.presubscription.networking.services.PreSubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionNetworkingModule_PreSubscriptionServiceFactory implements Factory<PreSubscriptionService> {
  private final PreSubscriptionNetworkingModule module;

  private final Provider<ClientProvider> clientProvider;

  public PreSubscriptionNetworkingModule_PreSubscriptionServiceFactory(
      PreSubscriptionNetworkingModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PreSubscriptionService get() {
    // The ClientProvider is resolved at every call, and each call asks the module for a service
    // again, so reusing a single service instance is not handled here.
    return preSubscriptionService(module, clientProvider.get());
  }

  public static PreSubscriptionService preSubscriptionService(
      PreSubscriptionNetworkingModule module, ClientProvider clientProvider) {
    // A null service from the module is rejected with a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(module.preSubscriptionService(clientProvider));
  }

  public static PreSubscriptionNetworkingModule_PreSubscriptionServiceFactory create(PreSubscriptionNetworkingModule module, Provider<ClientProvider> clientProvider) {
    return new PreSubscriptionNetworkingModule_PreSubscriptionServiceFactory(module, clientProvider);
  }
}
