/*
 * Dagger factory that yields a StoreViewListener made by the module from the StoreHomeFragment,
 * which it fetches from its provider each time get is called.
 */
package com.quadator.store.di;

import com.quadator.store.interfaces.StoreViewListener;
import com.quadator.store.ui.fragment.StoreHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreHomeFragmentBuilderModule_ProvidesStoreViewListenerFactory implements Factory<StoreViewListener> {
  private final StoreHomeFragmentBuilderModule module;

  private final Provider<StoreHomeFragment> fragmentProvider;

  public StoreHomeFragmentBuilderModule_ProvidesStoreViewListenerFactory(
      StoreHomeFragmentBuilderModule module, Provider<StoreHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StoreViewListener get() {
    return providesStoreViewListener(module, fragmentProvider.get());
  }

  /**
   * Callable without a factory instance by code that already holds the module and fragment; it
   * applies the same null check as get.
   */
  public static StoreViewListener providesStoreViewListener(
      StoreHomeFragmentBuilderModule instance, StoreHomeFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesStoreViewListener(fragment));
  }

  /**
   * Stores the providers only; the fragment is not fetched until get.
   */
  public static StoreHomeFragmentBuilderModule_ProvidesStoreViewListenerFactory create(StoreHomeFragmentBuilderModule module, Provider<StoreHomeFragment> fragmentProvider) {
    return new StoreHomeFragmentBuilderModule_ProvidesStoreViewListenerFactory(module, fragmentProvider);
  }
}
