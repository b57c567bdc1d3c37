/*
 * Produces a MenuRepository for Dagger. Each get() takes the MenuRemoteDataStore from the stored
 * provider at that moment and hands it to newInstance, which constructs a new repository every
 * time. create() and newInstance serve callers that hold a provider or a ready data store.
 */
package com.quadator.unacademyhome.menu;

import com.quadator.unacademyhome.menu.data.remote.MenuRemoteDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepository_Factory implements Factory<MenuRepository> {
  private final Provider<MenuRemoteDataStore> remoteDataStoreProvider;

  public MenuRepository_Factory(Provider<MenuRemoteDataStore> remoteDataStoreProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public MenuRepository get() {
    return newInstance(remoteDataStoreProvider.get());
  }

  public static MenuRepository_Factory create(
      Provider<MenuRemoteDataStore> remoteDataStoreProvider) {
    return new MenuRepository_Factory(remoteDataStoreProvider);
  }

  public static MenuRepository newInstance(MenuRemoteDataStore remoteDataStore) {
    return new MenuRepository(remoteDataStore);
  }
}
