/*
 * Dagger module that supplies objects derived from BatchDetailsActivity: the BatchViewModel, a
 * BatchEvents wrapper over the analytics manager, and the activity itself bound as Context.
 */
package com.quadator.unacademyhome.batch.dagger

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.batch.BatchDetailsActivity
import com.quadator.unacademyhome.batch.events.BatchEvents
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel

import dagger.Provides
import dagger.Module

@Module
class BatchActivityModule {
    @Provides
    fun providesBatchViewModel(activity: BatchDetailsActivity, factory: AppViewModelFactory): BatchViewModel {
        // ViewModelProvider keyed to the activity returns the same instance on each call for that
        // activity's ViewModelStore, so repeated injections share one view model and it outlives
        // configuration changes.
        return ViewModelProvider(activity, factory).get(BatchViewModel::class.java)
    }

    @Provides
    fun providesBatchEvents(iAnalyticsManager: IAnalyticsManager): BatchEvents {
        return BatchEvents(iAnalyticsManager)
    }

    @Provides
    fun provideContext(batchDetailsActivity: BatchDetailsActivity): Context {
        return batchDetailsActivity
    }
}
