/*
 * Returns a StoresApi from the module's provideStoresApi. That method takes no parameters, so this
 * factory holds only the module and no providers.
 */
package com.quadator.store.di;

import com.quadator.store.api.StoresApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreNavigationBuilderModule_ProvideStoresApiFactory implements Factory<StoresApi> {
  private final StoreNavigationBuilderModule module;

  public StoreNavigationBuilderModule_ProvideStoresApiFactory(StoreNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public StoresApi get() {
    return provideStoresApi(module);
  }

  public static StoresApi provideStoresApi(StoreNavigationBuilderModule module) {
    // Each get() calls the module method again, and a null return raises NullPointerException
    // instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideStoresApi());
  }

  public static StoreNavigationBuilderModule_ProvideStoresApiFactory create(StoreNavigationBuilderModule module) {
    return new StoreNavigationBuilderModule_ProvideStoresApiFactory(module);
  }
}
