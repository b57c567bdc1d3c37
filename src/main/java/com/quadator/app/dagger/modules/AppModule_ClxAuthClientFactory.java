/*
 * Builds the IClxAuthClient binding by fetching a ClientProvider and handing it to AppModule's
 * clxAuthClient method. Callers that already hold a ClientProvider can use the static
 * clxAuthClient and skip the Provider step. create and the constructor only store the module and
 * the provider.
 */
package com.quadator.app.dagger.modules;

import com.mibezo.network.IClxAuthClient;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ClxAuthClientFactory implements Factory<IClxAuthClient> {
  private final AppModule module;

  private final Provider<ClientProvider> clientProvider;

  public AppModule_ClxAuthClientFactory(AppModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IClxAuthClient get() {
    return clxAuthClient(module, clientProvider.get());
  }

  public static IClxAuthClient clxAuthClient(AppModule module, ClientProvider clientProvider) {
    // A null from the module fails fast with a NullPointerException instead of flowing on to
    // callers.
    return Preconditions.checkNotNullFromProvides(module.clxAuthClient(clientProvider));
  }

  public static AppModule_ClxAuthClientFactory create(AppModule module, Provider<ClientProvider> clientProvider) {
    return new AppModule_ClxAuthClientFactory(module, clientProvider);
  }
}
