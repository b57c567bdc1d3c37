/*
 * Supplies a StoreMyPurchaseViewModel by resolving a StoreMyPurchaseFragment and an
 * AppViewModelFactory from their providers and passing both to the module's
 * providesStoreMyPurchaseViewModel. On each get() the fragment is fetched first and the factory
 * second. The module method decides how the view model is obtained from these two inputs.
 */
package com.quadator.store.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.store.ui.fragment.StoreMyPurchaseFragment;
import com.quadator.store.viewModel.StoreMyPurchaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMyPurchaseFragmentBuilderModule_ProvidesStoreMyPurchaseViewModelFactory implements Factory<StoreMyPurchaseViewModel> {
  private final StoreMyPurchaseFragmentBuilderModule module;

  /**
   * The fragment is reached through a Provider and resolved only inside get(), so constructing
   * this factory never asks for it.
   */
  private final Provider<StoreMyPurchaseFragment> fragmentProvider;

  /**
   * Source of the AppViewModelFactory handed to the module alongside the fragment.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public StoreMyPurchaseFragmentBuilderModule_ProvidesStoreMyPurchaseViewModelFactory(
      StoreMyPurchaseFragmentBuilderModule module,
      Provider<StoreMyPurchaseFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StoreMyPurchaseViewModel get() {
    return providesStoreMyPurchaseViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static StoreMyPurchaseViewModel providesStoreMyPurchaseViewModel(
      StoreMyPurchaseFragmentBuilderModule module, StoreMyPurchaseFragment fragment,
      AppViewModelFactory factory) {
    // A null result from the module method raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.providesStoreMyPurchaseViewModel(fragment, factory));
  }

  public static StoreMyPurchaseFragmentBuilderModule_ProvidesStoreMyPurchaseViewModelFactory create(StoreMyPurchaseFragmentBuilderModule module, Provider<StoreMyPurchaseFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    // Only stores the module and the two providers; nothing is resolved at this point.
    return new StoreMyPurchaseFragmentBuilderModule_ProvidesStoreMyPurchaseViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
