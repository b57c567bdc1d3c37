/*
 * Builds the BatchViewModel by passing a BatchDetailsActivity and an AppViewModelFactory, each
 * fetched from its own provider, to BatchActivityModule.providesBatchViewModel. The static
 * providesBatchViewModel can also be called directly with resolved values, bypassing the providers
 * but keeping the null check.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.BatchDetailsActivity;
import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchActivityModule_ProvidesBatchViewModelFactory implements Factory<BatchViewModel> {
  private final BatchActivityModule module;

  private final Provider<BatchDetailsActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public BatchActivityModule_ProvidesBatchViewModelFactory(BatchActivityModule module,
      Provider<BatchDetailsActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BatchViewModel get() {
    // Java evaluates arguments left to right, so the activity provider is queried before the
    // factory provider; if the first throws, the second is never reached.
    return providesBatchViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static BatchViewModel providesBatchViewModel(BatchActivityModule instance,
      BatchDetailsActivity activity, AppViewModelFactory factory) {
    // A null view model from the module triggers a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesBatchViewModel(activity, factory));
  }

  public static BatchActivityModule_ProvidesBatchViewModelFactory create(BatchActivityModule module, Provider<BatchDetailsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new BatchActivityModule_ProvidesBatchViewModelFactory(module, activityProvider, factoryProvider);
  }
}
