/*
 * Supplies UserService to Dagger by resolving a ClientProvider in get() and forwarding it to
 * ServiceModule.userService. The static method enforces a non-null result, and create() just
 * stores the module and provider.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.UserService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_UserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_UserServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public UserService get() {
    // Every call re-resolves the provider and calls the module again.
    return userService(module, clientProvider.get());
  }

  public static UserService userService(ServiceModule instance, ClientProvider clientProvider) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.userService(clientProvider));
  }

  public static ServiceModule_UserServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_UserServiceFactory(module, clientProvider);
  }
}
