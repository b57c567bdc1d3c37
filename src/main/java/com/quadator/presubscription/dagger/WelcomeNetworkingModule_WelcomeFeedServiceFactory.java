/*
 * Supplies a WelcomeFeedService by passing a ClientProvider to
 * WelcomeNetworkingModule.welcomeFeedService. The client provider is resolved and the module
 * called on every get. A null service raises NullPointerException.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.presubscription.networking.services.WelcomeFeedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeNetworkingModule_WelcomeFeedServiceFactory implements Factory<WelcomeFeedService> {
  private final WelcomeNetworkingModule module;

  private final Provider<ClientProvider> clientProvider;

  public WelcomeNetworkingModule_WelcomeFeedServiceFactory(WelcomeNetworkingModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public WelcomeFeedService get() {
    // A failure in the client provider escapes before the module method runs.
    return welcomeFeedService(module, clientProvider.get());
  }

  public static WelcomeFeedService welcomeFeedService(WelcomeNetworkingModule instance,
      ClientProvider clientProvider) {
    // The instance must be non-null. A non-null service is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.welcomeFeedService(clientProvider));
  }

  /**
   * Captures the module and provider as given.
   */
  public static WelcomeNetworkingModule_WelcomeFeedServiceFactory create(WelcomeNetworkingModule module, Provider<ClientProvider> clientProvider) {
    return new WelcomeNetworkingModule_WelcomeFeedServiceFactory(module, clientProvider);
  }
}
