/*
 * Builds an OpenHouseService by handing a ClientProvider to OpenHouseRepositoryModule. The
 * ClientProvider is looked up only when get() runs, and a null service is rejected.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.openhouse.repos.OpenHouseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHouseRepositoryModule_OpenHouseServiceFactory implements Factory<OpenHouseService> {
  private final OpenHouseRepositoryModule module;

  private final Provider<ClientProvider> clientProvider;

  public OpenHouseRepositoryModule_OpenHouseServiceFactory(OpenHouseRepositoryModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OpenHouseService get() {
    // Fetches a ClientProvider on every call and delegates; no service is cached in this class.
    return openHouseService(module, clientProvider.get());
  }

  public static OpenHouseService openHouseService(OpenHouseRepositoryModule module,
      ClientProvider clientProvider) {
    // Throws a NullPointerException if the module's openHouseService returns null, so callers can
    // rely on a non-null service.
    return Preconditions.checkNotNullFromProvides(module.openHouseService(clientProvider));
  }

  /**
   * Stores the module and provider only; no client is requested at creation.
   */
  public static OpenHouseRepositoryModule_OpenHouseServiceFactory create(OpenHouseRepositoryModule module, Provider<ClientProvider> clientProvider) {
    return new OpenHouseRepositoryModule_OpenHouseServiceFactory(module, clientProvider);
  }
}
