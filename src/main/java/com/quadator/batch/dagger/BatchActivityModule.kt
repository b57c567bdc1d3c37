/*
 * Dagger module for BatchDetailsActivity. It exposes the activity as Context, fetches
 * BatchViewModel through AppViewModelFactory, and builds a new BatchEvents around the analytics
 * manager on each request.
 */
package com.quadator.batch.dagger

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.batch.BatchDetailsActivity
import com.quadator.batch.events.BatchEvents
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class BatchActivityModule {
    @Provides
    fun provideContext(batchDetailsActivity: BatchDetailsActivity): Context {
        return batchDetailsActivity
    }

    @Provides
    fun providesBatchViewModel(
        activity: BatchDetailsActivity,
        factory: AppViewModelFactory
    ): BatchViewModel {
        // Keyed on the activity, so repeated injections within one activity instance share the
        // view model held in its store.
        return ViewModelProvider(activity, factory)[BatchViewModel::class.java]
    }

    @Provides
    fun providesBatchEvents(iAnalyticsManager: IAnalyticsManager): BatchEvents {
        return BatchEvents(iAnalyticsManager)
    }
}
