/*
 * Supplies PlayListService objects by passing a ClientProvider, resolved from its provider, to
 * PlayListNetworkingModule.playListService. get() forwards to the static method, which calls the
 * module and rejects a null service.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.presubscription.networking.services.PlayListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayListNetworkingModule_PlayListServiceFactory implements Factory<PlayListService> {
  private final PlayListNetworkingModule module;

  /**
   * Holds a Provider of ClientProvider. It is resolved once per get() call.
   */
  private final Provider<ClientProvider> clientProvider;

  public PlayListNetworkingModule_PlayListServiceFactory(PlayListNetworkingModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PlayListService get() {
    // The client is resolved and the module is called on every invocation. Any reuse must come
    // from the module or from scoping outside this class.
    return playListService(module, clientProvider.get());
  }

  public static PlayListService playListService(PlayListNetworkingModule instance,
      ClientProvider clientProvider) {
    // A null service from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.playListService(clientProvider));
  }

  public static PlayListNetworkingModule_PlayListServiceFactory create(PlayListNetworkingModule module, Provider<ClientProvider> clientProvider) {
    return new PlayListNetworkingModule_PlayListServiceFactory(module, clientProvider);
  }
}
