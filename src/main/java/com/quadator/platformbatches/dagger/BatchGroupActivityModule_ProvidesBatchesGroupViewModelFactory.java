/*
 * Supplies a BatchesGroupViewModel by resolving the BatchGroupActivity and the AppViewModelFactory
 * from their providers and handing both to BatchGroupActivityModule.providesBatchesGroupViewModel.
 * get() and the static providesBatchesGroupViewModel share the same null check. A null from the
 * module therefore fails at once with a NullPointerException instead of reaching the code that
 * asked for the view model.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.platformbatches.view.BatchGroupActivity;
import com.quadator.platformbatches.viewmodel.BatchesGroupViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchGroupActivityModule_ProvidesBatchesGroupViewModelFactory implements Factory<BatchesGroupViewModel> {
  private final BatchGroupActivityModule module;

  private final Provider<BatchGroupActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public BatchGroupActivityModule_ProvidesBatchesGroupViewModelFactory(
      BatchGroupActivityModule module, Provider<BatchGroupActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BatchesGroupViewModel get() {
    // Both providers are resolved on every call, activity first and then factory, because Java
    // evaluates arguments left to right. Nothing is cached here, so each get() runs the module
    // method again.
    return providesBatchesGroupViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static BatchesGroupViewModel providesBatchesGroupViewModel(
      BatchGroupActivityModule instance, BatchGroupActivity activity,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides passes a non-null result through unchanged and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providesBatchesGroupViewModel(activity, factory));
  }

  public static BatchGroupActivityModule_ProvidesBatchesGroupViewModelFactory create(BatchGroupActivityModule module, Provider<BatchGroupActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new BatchGroupActivityModule_ProvidesBatchesGroupViewModelFactory(module, activityProvider, factoryProvider);
  }
}
