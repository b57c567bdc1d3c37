/*
 * Supplies MenuRemoteDataStore by resolving a MenuService and passing it to
 * HomeActivityModule.userRemoteDataStore. get fetches the service on each call, and the static
 * userRemoteDataStore applies the same null check. The store it yields is what
 * HomeActivityModule_MenuRepositoryFactory consumes to build MenuRepository.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.networkingModule.apiServices.MenuService;
import com.quadator.unacademyhome.menu.data.remote.MenuRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_UserRemoteDataStoreFactory implements Factory<MenuRemoteDataStore> {
  private final HomeActivityModule module;

  /**
   * The service is resolved lazily, at get time.
   */
  private final Provider<MenuService> menuServiceProvider;

  public HomeActivityModule_UserRemoteDataStoreFactory(HomeActivityModule module,
      Provider<MenuService> menuServiceProvider) {
    this.module = module;
    this.menuServiceProvider = menuServiceProvider;
  }

  @Override
  public MenuRemoteDataStore get() {
    // Fetches the service, then builds the remote store through the shared static helper.
    return userRemoteDataStore(module, menuServiceProvider.get());
  }

  public static HomeActivityModule_UserRemoteDataStoreFactory create(HomeActivityModule module,
      Provider<MenuService> menuServiceProvider) {
    return new HomeActivityModule_UserRemoteDataStoreFactory(module, menuServiceProvider);
  }

  public static MenuRemoteDataStore userRemoteDataStore(HomeActivityModule instance,
      MenuService menuService) {
    // The module method must not return null; if it does, a NullPointerException with this message
    // is thrown.
    return Preconditions.checkNotNull(instance.userRemoteDataStore(menuService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
