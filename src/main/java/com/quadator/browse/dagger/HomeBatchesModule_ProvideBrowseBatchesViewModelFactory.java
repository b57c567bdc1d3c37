/*
 * Produces a BrowseHomeBatchesViewModel by giving the HomeBatchesFragment and the
 * AppViewModelFactory from its providers to HomeBatchesModule.provideBrowseBatchesViewModel. Both
 * inputs are fetched again on every get(), and the module's result must pass a non-null check
 * before it is returned.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.HomeBatchesFragment;
import com.quadator.browse.viewmodel.BrowseHomeBatchesViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBatchesModule_ProvideBrowseBatchesViewModelFactory implements Factory<BrowseHomeBatchesViewModel> {
  private final HomeBatchesModule module;

  private final Provider<HomeBatchesFragment> fragmentProvider;

  /**
   * Supplies the AppViewModelFactory that the module method receives together with the fragment.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public HomeBatchesModule_ProvideBrowseBatchesViewModelFactory(HomeBatchesModule module,
      Provider<HomeBatchesFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BrowseHomeBatchesViewModel get() {
    // Java evaluates arguments left to right, so the fragment provider is queried before the
    // factory provider; nothing is cached between calls.
    return provideBrowseBatchesViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HomeBatchesModule_ProvideBrowseBatchesViewModelFactory create(HomeBatchesModule module,
      Provider<HomeBatchesFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new HomeBatchesModule_ProvideBrowseBatchesViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static BrowseHomeBatchesViewModel provideBrowseBatchesViewModel(HomeBatchesModule module,
      HomeBatchesFragment fragment, AppViewModelFactory appViewModelFactory) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBrowseBatchesViewModel(fragment, appViewModelFactory));
  }
}
