/*
 * Creates a new MenuRemoteDataStore on each get() by resolving a MenuService from the stored
 * provider at call time and passing it to the constructor through newInstance. create() builds the
 * factory, and newInstance skips the provider when a service is already at hand.
 */
package com.quadator.unacademyhome.menu.data.remote;

import com.quadator.consumption.networkingModule.apiServices.MenuService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRemoteDataStore_Factory implements Factory<MenuRemoteDataStore> {
  private final Provider<MenuService> serviceProvider;

  public MenuRemoteDataStore_Factory(Provider<MenuService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MenuRemoteDataStore get() {
    return newInstance(serviceProvider.get());
  }

  public static MenuRemoteDataStore_Factory create(Provider<MenuService> serviceProvider) {
    return new MenuRemoteDataStore_Factory(serviceProvider);
  }

  public static MenuRemoteDataStore newInstance(MenuService service) {
    return new MenuRemoteDataStore(service);
  }
}
