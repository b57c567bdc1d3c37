/*
 * Builds a BatchGroupDetailViewModel for BatchGroupDetailsActivity by pulling the activity and an
 * AppViewModelFactory from their providers and passing them to
 * BatchGroupDetailActivityModule.providesBatchGroupDetailViewModel. get() delegates to the static
 * method, which can also be called directly with instances already in hand. Both routes reject a
 * null result with a NullPointerException.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.platformbatches.view.BatchGroupDetailsActivity;
import com.quadator.platformbatches.viewmodel.BatchGroupDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchGroupDetailActivityModule_ProvidesBatchGroupDetailViewModelFactory implements Factory<BatchGroupDetailViewModel> {
  private final BatchGroupDetailActivityModule module;

  private final Provider<BatchGroupDetailsActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public BatchGroupDetailActivityModule_ProvidesBatchGroupDetailViewModelFactory(
      BatchGroupDetailActivityModule module,
      Provider<BatchGroupDetailsActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BatchGroupDetailViewModel get() {
    // No result is cached, so every call resolves both providers again and asks the module for a
    // view model afresh.
    return providesBatchGroupDetailViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  /**
   * Despite their names, activityProvider and factoryProvider here are resolved instances, not
   * Provider wrappers, and they are passed to the module in that order.
   */
  public static BatchGroupDetailViewModel providesBatchGroupDetailViewModel(
      BatchGroupDetailActivityModule instance, BatchGroupDetailsActivity activityProvider,
      AppViewModelFactory factoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesBatchGroupDetailViewModel(activityProvider, factoryProvider));
  }

  public static BatchGroupDetailActivityModule_ProvidesBatchGroupDetailViewModelFactory create(BatchGroupDetailActivityModule module, Provider<BatchGroupDetailsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new BatchGroupDetailActivityModule_ProvidesBatchGroupDetailViewModelFactory(module, activityProvider, factoryProvider);
  }
}
