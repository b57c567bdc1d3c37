/*
 * Supplies OfflineCentreService by giving the module a ClientProvider taken from its provider. It
 * differs from the CMS service factory in using ClientProvider rather than
 * NonAuthenticatedClientProvider. A null result from the module is rejected.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.presubscription.offlineCentre.networking.services.OfflineCentreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreRepositoryModule_ProvideOfflineCentreServiceFactory implements Factory<OfflineCentreService> {
  private final OfflineCentreRepositoryModule module;

  private final Provider<ClientProvider> clientProvider;

  public OfflineCentreRepositoryModule_ProvideOfflineCentreServiceFactory(
      OfflineCentreRepositoryModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OfflineCentreService get() {
    // The ClientProvider is resolved on every call and passed straight to the static helper.
    return provideOfflineCentreService(module, clientProvider.get());
  }

  public static OfflineCentreService provideOfflineCentreService(
      OfflineCentreRepositoryModule instance, ClientProvider clientProvider) {
    // A null service from the module ends in a NullPointerException, never an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineCentreService(clientProvider));
  }

  /**
   * Stores its arguments only; nothing is resolved until get().
   */
  public static OfflineCentreRepositoryModule_ProvideOfflineCentreServiceFactory create(OfflineCentreRepositoryModule module, Provider<ClientProvider> clientProvider) {
    return new OfflineCentreRepositoryModule_ProvideOfflineCentreServiceFactory(module, clientProvider);
  }
}
