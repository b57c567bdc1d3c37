/*
 * Supplies MenuRepository by resolving a MenuRemoteDataStore and passing it to
 * HomeActivityModule.menuRepository. get requests the data store on each call, with no caching
 * here. The static menuRepository method lets the module be invoked directly with the same
 * non-null requirement.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.menu.MenuRepository;
import com.quadator.unacademyhome.menu.data.remote.MenuRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_MenuRepositoryFactory implements Factory<MenuRepository> {
  private final HomeActivityModule module;

  /**
   * The remote store is resolved lazily at get time, not when this factory is built.
   */
  private final Provider<MenuRemoteDataStore> remoteDataStoreProvider;

  public HomeActivityModule_MenuRepositoryFactory(HomeActivityModule module,
      Provider<MenuRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public MenuRepository get() {
    // Dependency first, then the module method through the shared static helper.
    return menuRepository(module, remoteDataStoreProvider.get());
  }

  public static HomeActivityModule_MenuRepositoryFactory create(HomeActivityModule module,
      Provider<MenuRemoteDataStore> remoteDataStoreProvider) {
    return new HomeActivityModule_MenuRepositoryFactory(module, remoteDataStoreProvider);
  }

  public static MenuRepository menuRepository(HomeActivityModule instance,
      MenuRemoteDataStore remoteDataStore) {
    // A null repository from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.menuRepository(remoteDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
