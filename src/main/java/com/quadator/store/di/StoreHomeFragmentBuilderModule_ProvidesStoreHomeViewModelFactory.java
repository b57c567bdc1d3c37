/*
 * Dagger factory that yields a StoreHomeViewModel by giving the module both the StoreHomeFragment
 * and an AppViewModelFactory. Each is taken from its provider on every get call. The module method
 * decides how the view model is obtained from these two; this class only forwards them and rejects
 * a null result.
 */
package com.quadator.store.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.store.ui.fragment.StoreHomeFragment;
import com.quadator.store.viewModel.StoreHomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreHomeFragmentBuilderModule_ProvidesStoreHomeViewModelFactory implements Factory<StoreHomeViewModel> {
  private final StoreHomeFragmentBuilderModule module;

  private final Provider<StoreHomeFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public StoreHomeFragmentBuilderModule_ProvidesStoreHomeViewModelFactory(
      StoreHomeFragmentBuilderModule module, Provider<StoreHomeFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StoreHomeViewModel get() {
    // The fragment is resolved before the factory, matching the static method's parameter order.
    return providesStoreHomeViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static StoreHomeViewModel providesStoreHomeViewModel(
      StoreHomeFragmentBuilderModule instance, StoreHomeFragment fragment, AppViewModelFactory factory) {
    // A null view model from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesStoreHomeViewModel(fragment, factory));
  }

  public static StoreHomeFragmentBuilderModule_ProvidesStoreHomeViewModelFactory create(StoreHomeFragmentBuilderModule module, Provider<StoreHomeFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new StoreHomeFragmentBuilderModule_ProvidesStoreHomeViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
