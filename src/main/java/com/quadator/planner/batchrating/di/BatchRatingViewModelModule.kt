/*
 * Builds BatchRatingViewModel from the application, the batch rating and common repositories, and
 * an events wrapper around the analytics manager.
 */
package com.quadator.planner.batchrating.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.planner.batchrating.BatchRatingViewModel
import com.quadator.planner.batchrating.BatchRatingsEvents
import com.quadator.planner.batchrating.data.BatchRatingRepository
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The batch rating view model that the rating screens get from AppViewModelFactory, in the
 * ViewModel map, keyed by its class.
 */
@Module
class BatchRatingViewModelModule {

    /**
     * With no scope annotation, each request of this binding constructs a new view model and a new
     * BatchRatingsEvents. Returning ViewModel rather than the subclass makes the map's value type
     * ViewModel.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BatchRatingViewModel::class)
    fun provideBatchRatingViewModel(
        application: Application,
        batchRatingRepository: BatchRatingRepository,
        commonRepository: CommonRepository,
        analyticsManager: IAnalyticsManager
    ): ViewModel = BatchRatingViewModel(
        application, batchRatingRepository, commonRepository, BatchRatingsEvents(analyticsManager)
    )
}
