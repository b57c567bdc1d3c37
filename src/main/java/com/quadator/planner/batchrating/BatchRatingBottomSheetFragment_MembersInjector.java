/*
 * Sets the controller and view model on a BatchRatingBottomSheetFragment by assigning its fields
 * directly, while the constructor only stores the two providers.
 */
package com.quadator.planner.batchrating;

import com.quadator.planner.batchrating.controllers.BatchRatingBSController;

import javax.inject.Provider;

public final class BatchRatingBottomSheetFragment_MembersInjector {
    private final Provider<BatchRatingBSController> controllerProvider;
    private final Provider<BatchRatingViewModel> viewModelProvider;

    public BatchRatingBottomSheetFragment_MembersInjector(Provider<BatchRatingBSController> controllerProvider, Provider<BatchRatingViewModel> viewModelProvider) {
        this.controllerProvider = controllerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Static and independent of the stored providers, so the caller supplies the controller. A
     * second call overwrites the first.
     */
    public static void injectController(BatchRatingBottomSheetFragment batchRatingBottomSheetFragment, BatchRatingBSController batchRatingBSController) {
        batchRatingBottomSheetFragment.controller = batchRatingBSController;
    }

    /**
     * Same pattern for the view model field, which must be reachable from this package.
     */
    public static void injectViewModel(BatchRatingBottomSheetFragment batchRatingBottomSheetFragment, BatchRatingViewModel batchRatingViewModel) {
        batchRatingBottomSheetFragment.viewModel = batchRatingViewModel;
    }
}
