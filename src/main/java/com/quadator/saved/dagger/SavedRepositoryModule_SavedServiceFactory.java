/*
 * Supplies a SavedService by passing a ClientProvider to SavedRepositoryModule.savedService. get()
 * resolves the provider, and the static helper calls the module and throws NullPointerException if
 * it returns null.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.saved.repository.SavedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedRepositoryModule_SavedServiceFactory implements Factory<SavedService> {
  private final SavedRepositoryModule module;

  /**
   * This factory takes ClientProvider, while the live class notes factory takes
   * NonAuthenticatedClientProvider, so the two services are built from different client types.
   */
  private final Provider<ClientProvider> clientProvider;

  public SavedRepositoryModule_SavedServiceFactory(SavedRepositoryModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SavedService get() {
    return savedService(module, clientProvider.get());
  }

  public static SavedService savedService(SavedRepositoryModule instance, ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.savedService(clientProvider));
  }

  public static SavedRepositoryModule_SavedServiceFactory create(SavedRepositoryModule module, Provider<ClientProvider> clientProvider) {
    return new SavedRepositoryModule_SavedServiceFactory(module, clientProvider);
  }
}
