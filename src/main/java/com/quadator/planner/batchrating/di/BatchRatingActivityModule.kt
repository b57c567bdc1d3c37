package com.quadator.planner.batchrating.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.batchrating.BatchRatingActivity
import com.quadator.planner.batchrating.BatchRatingViewModel
import dagger.Module
import dagger.Provides

@Module
class BatchRatingActivityModule {
    /**
     * Scoped to the activity, so the rating list and the options sheet share one view model.
     */
    @Provides
    fun providesBatchRatingViewModel(
        activity: BatchRatingActivity,
        factory: AppViewModelFactory
    ): BatchRatingViewModel = ViewModelProvider(activity, factory)[BatchRatingViewModel::class.java]
}
