package com.quadator.store.di;

import com.quadator.store.networking.StoreService;
import com.quadator.store.repository.StoreRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a StoreRepository over a StoreService taken from its provider on each get(). This factory
 * caches nothing itself.
 */
public final class StoreRepositoryModule_ProvidesStoreRepositoryFactory implements Provider<StoreRepository> {
  private final StoreRepositoryModule module;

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
    // A null repository throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.providesStoreRepository(storeService));
  }
}
