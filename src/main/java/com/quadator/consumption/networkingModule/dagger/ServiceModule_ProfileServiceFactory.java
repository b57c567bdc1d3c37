/*
 * Produces ProfileService objects on demand by fetching a ClientProvider from the injected
 * provider and handing it to ServiceModule.profileService. The static profileService method lets
 * the same construction and null check run without a factory instance.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.ProfileService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProfileServiceFactory implements Factory<ProfileService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_ProfileServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProfileService get() {
    // Neither the ClientProvider nor the resulting service is stored, so every get() repeats both
    // lookups.
    return profileService(module, clientProvider.get());
  }

  public static ServiceModule_ProfileServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_ProfileServiceFactory(module, clientProvider);
  }

  public static ProfileService profileService(ServiceModule instance,
      ClientProvider clientProvider) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // silent null.
    return Preconditions.checkNotNull(instance.profileService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
