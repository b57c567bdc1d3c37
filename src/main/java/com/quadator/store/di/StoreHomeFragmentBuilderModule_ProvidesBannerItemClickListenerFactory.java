/*
 * Dagger factory that builds a BannerItemClickListener from the StoreHomeFragment. get pulls the
 * fragment from its provider, then passes it to the module's provider method. Nothing is cached,
 * so each get call fetches the fragment and builds a listener anew.
 */
package com.quadator.store.di;

import com.quadator.home.api.banner.BannerItemClickListener;
import com.quadator.store.ui.fragment.StoreHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreHomeFragmentBuilderModule_ProvidesBannerItemClickListenerFactory implements Factory<BannerItemClickListener> {
  private final StoreHomeFragmentBuilderModule module;

  private final Provider<StoreHomeFragment> fragmentProvider;

  public StoreHomeFragmentBuilderModule_ProvidesBannerItemClickListenerFactory(
      StoreHomeFragmentBuilderModule module, Provider<StoreHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BannerItemClickListener get() {
    // The fragment is resolved inside get, not in the constructor, so it comes from the provider
    // at the moment a listener is requested.
    return providesBannerItemClickListener(module, fragmentProvider.get());
  }

  public static BannerItemClickListener providesBannerItemClickListener(
      StoreHomeFragmentBuilderModule instance, StoreHomeFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesBannerItemClickListener(fragment));
  }

  public static StoreHomeFragmentBuilderModule_ProvidesBannerItemClickListenerFactory create(StoreHomeFragmentBuilderModule module, Provider<StoreHomeFragment> fragmentProvider) {
    return new StoreHomeFragmentBuilderModule_ProvidesBannerItemClickListenerFactory(module, fragmentProvider);
  }
}
