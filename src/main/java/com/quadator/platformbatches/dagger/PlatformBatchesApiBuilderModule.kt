/*
 * Binds the platform batches API interfaces to their implementations. Events are built in two
 * steps: BatchGroupEvents is created over IAnalyticsManager, and BatchGroupEventsImpl then wraps
 * it behind BatchGroupEventsApi. Each binding here is unscoped, so every injection builds a new
 * object. The helper is the exception: it is one shared instance.
 */
package com.quadator.platformbatches.dagger

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.platformbatches.BatchGroupEventsImpl
import com.quadator.platformbatches.api.BatchGroupEventsApi
import com.quadator.platformbatches.api.BatchGroupHelperApi
import com.quadator.platformbatches.api.BatchesTabViewModelApi
import com.quadator.platformbatches.api.PlatformBatchesNavigation
import com.quadator.platformbatches.api.PlatformGoalLoadingUseCase
import com.quadator.platformbatches.events.BatchGroupEvents
import com.quadator.platformbatches.navigation.PlatformBatchesNavigationImpl
import com.quadator.platformbatches.usecase.PlatformGoalLoadingUseCaseImpl
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.platformbatches.viewmodel.BatchesTabViewModel
import com.quadator.platformbatches.viewmodel.BatchesTabViewModelApiImpl

import dagger.Module
import dagger.Provides

@Module
class PlatformBatchesApiBuilderModule {

    @Provides
    fun provideBatchGroupEvents(analyticsManager: IAnalyticsManager): BatchGroupEvents {
        return BatchGroupEvents(analyticsManager)
    }
    /**
     * Each request for BatchGroupEventsApi goes through the provider above, so a new
     * BatchGroupEvents comes with every wrapper.
     */
    @Provides
    fun provideBatchGroupEventInterface(batchGroupEvents: BatchGroupEvents): BatchGroupEventsApi{
        return BatchGroupEventsImpl(batchGroupEvents)
    }

    /**
     * Returns the BatchGroupHelper instance itself rather than constructing one, so every consumer
     * gets the same object.
     */
    @Provides
    fun provideBatchGroupHelperInterface(): BatchGroupHelperApi{
        return BatchGroupHelper
    }

    @Provides
    fun providePlatformBatchesNavigationInterface(): PlatformBatchesNavigation{
        return PlatformBatchesNavigationImpl()
    }

    /**
     * Needs a BatchesTabViewModel binding, which among these modules comes only from
     * BatchesTabFragmentModule. This wrapper therefore resolves only in a graph that has one.
     */
    @Provides
    fun provideBatchTabViewModelInterface(viewModel: BatchesTabViewModel): BatchesTabViewModelApi{
        return BatchesTabViewModelApiImpl(viewModel)
    }

    @Provides
    fun providePlatformGoalLoadingUseCase(): PlatformGoalLoadingUseCase {
        return PlatformGoalLoadingUseCaseImpl()
    }
}
