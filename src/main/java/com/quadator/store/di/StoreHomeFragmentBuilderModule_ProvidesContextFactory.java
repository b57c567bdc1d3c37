/*
 * Dagger factory that supplies a Context by handing the StoreHomeFragment to the module's provider
 * method. The fragment is fetched from its provider on each get call.
 */
package com.quadator.store.di;

import android.content.Context;

import com.quadator.store.ui.fragment.StoreHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreHomeFragmentBuilderModule_ProvidesContextFactory implements Factory<Context> {
  private final StoreHomeFragmentBuilderModule module;

  private final Provider<StoreHomeFragment> fragmentProvider;

  public StoreHomeFragmentBuilderModule_ProvidesContextFactory(
      StoreHomeFragmentBuilderModule module, Provider<StoreHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, fragmentProvider.get());
  }

  public static Context providesContext(StoreHomeFragmentBuilderModule instance,
      StoreHomeFragment fragment) {
    // The module's result is checked for null, so a fragment that yields no Context makes get
    // throw a NullPointerException rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.providesContext(fragment));
  }

  public static StoreHomeFragmentBuilderModule_ProvidesContextFactory create(StoreHomeFragmentBuilderModule module, Provider<StoreHomeFragment> fragmentProvider) {
    return new StoreHomeFragmentBuilderModule_ProvidesContextFactory(module, fragmentProvider);
  }
}
