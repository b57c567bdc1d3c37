/*
 * Dagger factory for MenuService: get() fetches a ClientProvider from its Provider and passes it
 * to ServiceModule.menuService.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.MenuService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no service instance, so each get() call repeats the module call with a fresh
 * ClientProvider.
 */
public final class ServiceModule_MenuServiceFactory implements Factory<MenuService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_MenuServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public MenuService get() {
    return menuService(module, clientProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same two arguments.
   */
  public static ServiceModule_MenuServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_MenuServiceFactory(module, clientProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the message shown if the module
   * method returns null, so callers never receive null.
   */
  public static MenuService menuService(ServiceModule instance, ClientProvider clientProvider) {
    return Preconditions.checkNotNull(instance.menuService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
