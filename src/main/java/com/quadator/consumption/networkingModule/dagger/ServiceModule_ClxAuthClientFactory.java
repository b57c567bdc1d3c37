/*
 * Supplies an IClxAuthClient by fetching a ClientProvider from its provider and passing it to
 * ServiceModule.clxAuthClient, rejecting a null result.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.mibezo.network.IClxAuthClient;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ClxAuthClientFactory implements Factory<IClxAuthClient> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_ClxAuthClientFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IClxAuthClient get() {
    // The ClientProvider is fetched on every call, so each get() runs the module method again.
    return clxAuthClient(module, clientProvider.get());
  }

  public static IClxAuthClient clxAuthClient(ServiceModule instance, ClientProvider clientProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.clxAuthClient(clientProvider));
  }

  /**
   * Static factory that only stores the module and the provider.
   */
  public static ServiceModule_ClxAuthClientFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_ClxAuthClientFactory(module, clientProvider);
  }
}
