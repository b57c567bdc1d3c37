/*
 * Dagger factory that yields a StoreClickListener built by the module from the StoreHomeFragment
 * it gets from its provider.
 */
package com.quadator.store.di;

import com.quadator.store.interfaces.StoreClickListener;
import com.quadator.store.ui.fragment.StoreHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreHomeFragmentBuilderModule_ProvidesStoreClickListenerFactory implements Factory<StoreClickListener> {
  private final StoreHomeFragmentBuilderModule module;

  private final Provider<StoreHomeFragment> fragmentProvider;

  public StoreHomeFragmentBuilderModule_ProvidesStoreClickListenerFactory(
      StoreHomeFragmentBuilderModule module, Provider<StoreHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StoreClickListener get() {
    // fragmentProvider.get runs on every call, so each listener is built from whatever fragment
    // instance the provider returns at that time.
    return providesStoreClickListener(module, fragmentProvider.get());
  }

  public static StoreClickListener providesStoreClickListener(StoreHomeFragmentBuilderModule instance,
      StoreHomeFragment fragment) {
    // Throws a NullPointerException if the module returns null for this fragment, so get never
    // returns a null listener.
    return Preconditions.checkNotNullFromProvides(instance.providesStoreClickListener(fragment));
  }

  public static StoreHomeFragmentBuilderModule_ProvidesStoreClickListenerFactory create(StoreHomeFragmentBuilderModule module, Provider<StoreHomeFragment> fragmentProvider) {
    return new StoreHomeFragmentBuilderModule_ProvidesStoreClickListenerFactory(module, fragmentProvider);
  }
}
