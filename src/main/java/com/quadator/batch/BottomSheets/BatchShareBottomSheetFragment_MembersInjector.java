/*
 * Assigns a BatchViewModel to a BatchShareBottomSheetFragment. The constructor keeps a provider
 * for it, and the static injectViewModel writes the given value straight into the fragment's field
 * with no null check.
 */
package com.quadator.batch.BottomSheets;

import com.quadator.batch.viewModel.BatchViewModel;

import javax.inject.Provider;

public final class BatchShareBottomSheetFragment_MembersInjector {
    private final Provider<BatchViewModel> viewModelProvider;

    public BatchShareBottomSheetFragment_MembersInjector(Provider<BatchViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static void injectViewModel(BatchShareBottomSheetFragment instance, BatchViewModel viewModel) {
        instance.viewModel = viewModel;
    }

}
