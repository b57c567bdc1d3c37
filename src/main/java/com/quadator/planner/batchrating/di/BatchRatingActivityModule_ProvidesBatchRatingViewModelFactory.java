/*
 * Supplies a BatchRatingViewModel by delegating to
 * BatchRatingActivityModule.providesBatchRatingViewModel, passing it the activity and an
 * AppViewModelFactory taken from providers. The module object is fixed when this factory is built,
 * while both providers are asked again on every get(). The module's result is checked, so a null
 * view model fails here instead of reaching the code it is injected into.
 */
package com.quadator.planner.batchrating.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.batchrating.BatchRatingActivity;
import com.quadator.planner.batchrating.BatchRatingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchRatingActivityModule_ProvidesBatchRatingViewModelFactory implements Factory<BatchRatingViewModel> {
    private final Provider<BatchRatingActivity> activityProvider;
    private final Provider<AppViewModelFactory> factoryProvider;
    private final BatchRatingActivityModule module;

    public BatchRatingActivityModule_ProvidesBatchRatingViewModelFactory(BatchRatingActivityModule batchRatingActivityModule, Provider<BatchRatingActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = batchRatingActivityModule;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override // javax.inject.Provider
    public BatchRatingViewModel get() {
        // Fetches the activity before the view model factory, matching the argument order of the
        // module method.
        return providesBatchRatingViewModel(this.module, this.activityProvider.get(), this.factoryProvider.get());
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException when the module returns null;
     * otherwise it returns the same object unchanged. Both get() and direct static callers go
     * through this check.
     */
    public static BatchRatingViewModel providesBatchRatingViewModel(BatchRatingActivityModule batchRatingActivityModule, BatchRatingActivity batchRatingActivity, AppViewModelFactory factory) {
        return Preconditions.checkNotNullFromProvides(batchRatingActivityModule.providesBatchRatingViewModel(batchRatingActivity, factory));
    }

  public static BatchRatingActivityModule_ProvidesBatchRatingViewModelFactory create(BatchRatingActivityModule batchRatingActivityModule, Provider<BatchRatingActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new BatchRatingActivityModule_ProvidesBatchRatingViewModelFactory(batchRatingActivityModule, activityProvider, factoryProvider);
  }
}
