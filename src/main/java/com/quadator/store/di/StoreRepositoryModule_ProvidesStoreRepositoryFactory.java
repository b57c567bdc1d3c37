/*
 * Builds a StoreRepository by resolving a StoreService through its provider and passing it to the
 * module's providesStoreRepository. StoreService is the same type that the networking module's
 * factory in this package produces.
 */
package com.quadator.store.di;

import com.quadator.store.networking.StoreService;
import com.quadator.store.repository.StoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreRepositoryModule_ProvidesStoreRepositoryFactory implements Factory<StoreRepository> {
  private final StoreRepositoryModule module;

  /**
   * Asked for a service on every get(); whether the same instance comes back depends on that
   * provider.
   */
  private final Provider<StoreService> storeServiceProvider;

  public StoreRepositoryModule_ProvidesStoreRepositoryFactory(StoreRepositoryModule module,
      Provider<StoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public StoreRepository get() {
    return providesStoreRepository(module, storeServiceProvider.get());
  }

  public static StoreRepository providesStoreRepository(StoreRepositoryModule module,
      StoreService storeService) {
    // checkNotNullFromProvides rejects a null repository with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesStoreRepository(storeService));
  }

  public static StoreRepositoryModule_ProvidesStoreRepositoryFactory create(StoreRepositoryModule module, Provider<StoreService> storeServiceProvider) {
    return new StoreRepositoryModule_ProvidesStoreRepositoryFactory(module, storeServiceProvider);
  }
}
