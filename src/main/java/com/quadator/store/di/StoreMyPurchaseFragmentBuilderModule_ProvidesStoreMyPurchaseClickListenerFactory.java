/*
 * Dagger factory that yields a StoreClickListener from the module's provider method, built from
 * the StoreMyPurchaseFragment that its provider returns. It produces the same interface type as
 * the StoreHomeFragment listener factory, but from a different fragment and module.
 */
package com.quadator.store.di;

import com.quadator.store.interfaces.StoreClickListener;
import com.quadator.store.ui.fragment.StoreMyPurchaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMyPurchaseFragmentBuilderModule_ProvidesStoreMyPurchaseClickListenerFactory implements Factory<StoreClickListener> {
  private final StoreMyPurchaseFragmentBuilderModule module;

  private final Provider<StoreMyPurchaseFragment> fragmentProvider;

  public StoreMyPurchaseFragmentBuilderModule_ProvidesStoreMyPurchaseClickListenerFactory(
      StoreMyPurchaseFragmentBuilderModule module,
      Provider<StoreMyPurchaseFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StoreClickListener get() {
    // Each call fetches the fragment and asks the module for a new listener; no result is cached.
    return providesStoreMyPurchaseClickListener(module, fragmentProvider.get());
  }

  public static StoreClickListener providesStoreMyPurchaseClickListener(
      StoreMyPurchaseFragmentBuilderModule instance, StoreMyPurchaseFragment fragment) {
    // Throws NullPointerException if the module returns null, so callers of get never see a null
    // listener.
    return Preconditions.checkNotNullFromProvides(instance.providesStoreMyPurchaseClickListener(fragment));
  }

  public static StoreMyPurchaseFragmentBuilderModule_ProvidesStoreMyPurchaseClickListenerFactory create(StoreMyPurchaseFragmentBuilderModule module, Provider<StoreMyPurchaseFragment> fragmentProvider) {
    return new StoreMyPurchaseFragmentBuilderModule_ProvidesStoreMyPurchaseClickListenerFactory(module, fragmentProvider);
  }
}
