/*
 * Creates SavedService instances by passing a freshly requested ClientProvider into
 * ServiceModule.savedService and refusing a null result. The factory holds only the module and the
 * provider, so it keeps no state between calls.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.SavedService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_SavedServiceFactory implements Factory<SavedService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_SavedServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SavedService get() {
    // Fetches a new ClientProvider from the provider each time, so two calls give two separate
    // calls into the module.
    return savedService(module, clientProvider.get());
  }

  public static ServiceModule_SavedServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_SavedServiceFactory(module, clientProvider);
  }

  public static SavedService savedService(ServiceModule instance, ClientProvider clientProvider) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.savedService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
