/*
 * Supplies CommunityViewModel from CommunityHomeFragmentModule to the dependency graph. get()
 * takes the fragment and the AppViewModelFactory from their providers at call time, passes them to
 * the module's provideCommunityViewModel and rejects a null result. create() builds the instance
 * that the graph holds.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityHomeFragment;
import com.quadator.community.viewmodel.CommunityViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityHomeFragmentModule_ProvideCommunityViewModelFactory implements Factory<CommunityViewModel> {
  /**
   * This is an instance field because the module's provide method is not static.
   */
  private final CommunityHomeFragmentModule module;

  private final Provider<CommunityHomeFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CommunityHomeFragmentModule_ProvideCommunityViewModelFactory(
      CommunityHomeFragmentModule module, Provider<CommunityHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CommunityViewModel get() {
    // The binding is unscoped, so each get() asks both providers and the module again instead of
    // caching a result.
    return provideCommunityViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CommunityViewModel provideCommunityViewModel(CommunityHomeFragmentModule instance,
      CommunityHomeFragment fragment, AppViewModelFactory factory) {
    // If the module returns null, a NullPointerException is thrown here instead of null being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityViewModel(fragment, factory));
  }

  public static CommunityHomeFragmentModule_ProvideCommunityViewModelFactory create(
      CommunityHomeFragmentModule module, Provider<CommunityHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new CommunityHomeFragmentModule_ProvideCommunityViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
