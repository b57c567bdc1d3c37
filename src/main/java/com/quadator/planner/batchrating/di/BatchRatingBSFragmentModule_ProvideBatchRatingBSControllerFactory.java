/*
 * Produces a BatchRatingBSController by passing the bottom sheet fragment from its provider to
 * BatchRatingBSFragmentModule.provideBatchRatingBSController. The module instance is captured once
 * in the constructor. The fragment provider is read on each get(), so every call runs the module
 * method again with whatever fragment the provider returns at that moment.
 */
package com.quadator.planner.batchrating.di;

import com.quadator.planner.batchrating.BatchRatingBottomSheetFragment;
import com.quadator.planner.batchrating.controllers.BatchRatingBSController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchRatingBSFragmentModule_ProvideBatchRatingBSControllerFactory implements Factory<BatchRatingBSController> {
    private final Provider<BatchRatingBottomSheetFragment> batchRatingBottomSheetFragmentProvider;
    private final BatchRatingBSFragmentModule module;

    public BatchRatingBSFragmentModule_ProvideBatchRatingBSControllerFactory(BatchRatingBSFragmentModule batchRatingBSFragmentModule, Provider<BatchRatingBottomSheetFragment> batchRatingBottomSheetFragmentProvider) {
        this.module = batchRatingBSFragmentModule;
        this.batchRatingBottomSheetFragmentProvider = batchRatingBottomSheetFragmentProvider;
    }

    @Override // javax.inject.Provider
    public BatchRatingBSController get() {
        return provideBatchRatingBSController(this.module, this.batchRatingBottomSheetFragmentProvider.get());
    }

    /**
     * A static form that works without a factory object. A null result from the module becomes a
     * NullPointerException from checkNotNullFromProvides, rather than a null controller handed to
     * the fragment.
     */
    public static BatchRatingBSController provideBatchRatingBSController(BatchRatingBSFragmentModule batchRatingBSFragmentModule, BatchRatingBottomSheetFragment batchRatingBottomSheetFragment) {
        return Preconditions.checkNotNullFromProvides(batchRatingBSFragmentModule.provideBatchRatingBSController(batchRatingBottomSheetFragment));
    }

  /**
   * Only wraps the arguments; neither the module nor the provider is called until get().
   */
  public static BatchRatingBSFragmentModule_ProvideBatchRatingBSControllerFactory create(BatchRatingBSFragmentModule batchRatingBSFragmentModule, Provider<BatchRatingBottomSheetFragment> batchRatingBottomSheetFragmentProvider) {
    return new BatchRatingBSFragmentModule_ProvideBatchRatingBSControllerFactory(batchRatingBSFragmentModule, batchRatingBottomSheetFragmentProvider);
  }
}
