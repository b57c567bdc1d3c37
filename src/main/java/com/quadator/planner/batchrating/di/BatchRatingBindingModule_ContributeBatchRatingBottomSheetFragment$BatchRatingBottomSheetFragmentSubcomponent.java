package com.quadator.planner.batchrating.di;

import com.quadator.planner.batchrating.BatchRatingBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into BatchRatingBottomSheetFragment through AndroidInjector and adds no methods
 * of its own.
 */
public interface BatchRatingBindingModule_ContributeBatchRatingBottomSheetFragment$BatchRatingBottomSheetFragmentSubcomponent extends AndroidInjector<BatchRatingBottomSheetFragment> {
}
