/*
 * Exposes the BatchesTabViewModel under the BatchesTabViewModelApi type. get() takes a view model
 * from its provider and passes it to
 * PlatformBatchesApiBuilderModule.provideBatchTabViewModelInterface. Whether callers of the API
 * share one view model depends on that provider and the module, since this class stores none.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.api.BatchesTabViewModelApi;
import com.quadator.platformbatches.viewmodel.BatchesTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformBatchesApiBuilderModule_ProvideBatchTabViewModelInterfaceFactory implements Factory<BatchesTabViewModelApi> {
  private final PlatformBatchesApiBuilderModule module;

  private final Provider<BatchesTabViewModel> viewModelProvider;

  public PlatformBatchesApiBuilderModule_ProvideBatchTabViewModelInterfaceFactory(
      PlatformBatchesApiBuilderModule module,
      Provider<BatchesTabViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BatchesTabViewModelApi get() {
    // The view model is fetched when the API is requested, once per call.
    return provideBatchTabViewModelInterface(module, viewModelProvider.get());
  }

  public static BatchesTabViewModelApi provideBatchTabViewModelInterface(
      PlatformBatchesApiBuilderModule module, BatchesTabViewModel viewModel) {
    // Guards the module result; a null ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBatchTabViewModelInterface(viewModel));
  }

  public static PlatformBatchesApiBuilderModule_ProvideBatchTabViewModelInterfaceFactory create(PlatformBatchesApiBuilderModule module, Provider<BatchesTabViewModel> viewModelProvider) {
    return new PlatformBatchesApiBuilderModule_ProvideBatchTabViewModelInterfaceFactory(module, viewModelProvider);
  }
}
