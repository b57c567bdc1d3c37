/*
 * Obtains the BatchViewModel for Dagger from BatchActivityModule. The module is given the
 * BatchDetailsActivity and the AppViewModelFactory. get() takes one value from each provider and
 * passes both to the static providesBatchViewModel. A null result from the module there is turned
 * into an exception by Preconditions. create is the static way to build the factory from the
 * module and the two providers.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.batch.BatchDetailsActivity;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchActivityModule_ProvidesBatchViewModelFactory implements Factory<BatchViewModel> {
    private final BatchActivityModule module;

    private final Provider<BatchDetailsActivity> activityProvider;

    private final Provider<AppViewModelFactory> factoryProvider;

    public BatchActivityModule_ProvidesBatchViewModelFactory(BatchActivityModule module,
                                                             Provider<BatchDetailsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public BatchViewModel get() {
        // The activity provider is read before the factory provider. Both are read again on every
        // call, and this class keeps no instance between calls.
        return providesBatchViewModel(module, activityProvider.get(), factoryProvider.get());
    }

    public static BatchViewModel providesBatchViewModel(BatchActivityModule instance,
                                                        BatchDetailsActivity activity, AppViewModelFactory factory) {
        // The arguments go to the module in the same order they arrive: activity first, then the
        // view-model factory.
        return Preconditions.checkNotNullFromProvides(instance.providesBatchViewModel(activity, factory));
    }

  public static BatchActivityModule_ProvidesBatchViewModelFactory create(BatchActivityModule module, Provider<BatchDetailsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new BatchActivityModule_ProvidesBatchViewModelFactory(module, activityProvider, factoryProvider);
  }
}
