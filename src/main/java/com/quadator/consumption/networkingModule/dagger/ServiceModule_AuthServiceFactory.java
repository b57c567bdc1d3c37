/*
 * Supplies an AuthService for injection by calling the ServiceModule's authService with a
 * ClientProvider taken from an injected Provider. get resolves that ClientProvider and hands off
 * to the static authService. That static method throws a NullPointerException if the module
 * returns null. The static create method wires a module and a provider into a new factory.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.AuthService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_AuthServiceFactory implements Factory<AuthService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_AuthServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AuthService get() {
    // Calls clientProvider.get() on every request, so whether callers share a ClientProvider
    // depends on how that provider was bound.
    return authService(module, clientProvider.get());
  }

  public static AuthService authService(ServiceModule instance, ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.authService(clientProvider));
  }

  public static ServiceModule_AuthServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_AuthServiceFactory(module, clientProvider);
  }
}
