/*
 * Provides the rating sheet's BatchRatingBSController from the sheet instance bound by its
 * injector subcomponent, passing the sheet's context and the sheet itself.
 */
package com.quadator.planner.batchrating.di

import com.quadator.planner.batchrating.BatchRatingBottomSheetFragment
import com.quadator.planner.batchrating.controllers.BatchRatingBSController
import dagger.Module
import dagger.Provides

/**
 * Unscoped, so each request builds a new controller.
 */
@Module
class BatchRatingBSFragmentModule {
    /**
     * The sheet receives the option toggles; requireContext needs it attached.
     */
    @Provides
    fun provideBatchRatingBSController(batchRatingBottomSheetFragment: BatchRatingBottomSheetFragment): BatchRatingBSController =
        BatchRatingBSController(batchRatingBottomSheetFragment.requireContext(), batchRatingBottomSheetFragment)
}
