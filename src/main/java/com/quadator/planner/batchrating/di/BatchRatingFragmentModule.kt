package com.quadator.planner.batchrating.di

import com.quadator.planner.batchrating.BatchRatingController
import com.quadator.planner.batchrating.BatchRatingFragment
import dagger.Module
import dagger.Provides

@Module
class BatchRatingFragmentModule {
    /**
     * The fragment receives the rating changes; requireContext needs it attached.
     */
    @Provides
    fun provideBatchRatingController(fragment: BatchRatingFragment): BatchRatingController =
        BatchRatingController(fragment.requireContext(), fragment)
}
