/*
 * Supplies the BatchesTabViewModel by giving BatchesTabFragmentModule.provideBatchesTabViewModel
 * two inputs, the BatchesTabFragment and an AppViewModelFactory, each taken from its own provider.
 * Each get() fetches both again and calls the module again. This class holds no instance between
 * calls, so any reuse of one view model depends on the module or the factory.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.platformbatches.view.BatchesTabFragment;
import com.quadator.platformbatches.viewmodel.BatchesTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchesTabFragmentModule_ProvideBatchesTabViewModelFactory implements Factory<BatchesTabViewModel> {
  private final BatchesTabFragmentModule module;

  private final Provider<BatchesTabFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public BatchesTabFragmentModule_ProvideBatchesTabViewModelFactory(BatchesTabFragmentModule module,
      Provider<BatchesTabFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BatchesTabViewModel get() {
    // Both providers are queried in argument order: the fragment first, then the factory.
    return provideBatchesTabViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static BatchesTabViewModel provideBatchesTabViewModel(BatchesTabFragmentModule module,
      BatchesTabFragment fragment, AppViewModelFactory factory) {
    // A null view model from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideBatchesTabViewModel(fragment, factory));
  }

  public static BatchesTabFragmentModule_ProvideBatchesTabViewModelFactory create(BatchesTabFragmentModule module, Provider<BatchesTabFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new BatchesTabFragmentModule_ProvideBatchesTabViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
