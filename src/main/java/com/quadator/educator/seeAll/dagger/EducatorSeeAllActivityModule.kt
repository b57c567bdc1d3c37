/*
 * Supplies the see-all screen's dependencies to Dagger. The activity itself is returned as the
 * click listener, so it must implement ItemOnClickListener, and the controller receives that same
 * activity twice: once as its context argument and once as the listener.
 */
package com.quadator.educator.seeAll.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.educator.seeAll.epoxy.controller.EducatorSeeAllController
import com.quadator.educator.seeAll.listeners.ItemOnClickListener
import com.quadator.educator.seeAll.view.EducatorSeeAllActivity
import com.quadator.educator.seeAll.viewmodel.EducatorSeeAllViewModel
import com.quadator.platformbatches.api.BatchGroupHelperApi
import dagger.Provides
import dagger.Module

@Module
class EducatorSeeAllActivityModule {
    /**
     * Passing the activity as the ViewModelProvider owner makes every request from the same
     * activity instance return the same view model, which keeps state across configuration
     * changes.
     */
    @Provides
    fun provideEducatorSeeAllViewModel(activity: EducatorSeeAllActivity, factory: AppViewModelFactory)
            = ViewModelProvider(activity, factory).get(EducatorSeeAllViewModel::class.java)

    @Provides
    fun provideSeeAllBatchesController(activity: EducatorSeeAllActivity, listener: ItemOnClickListener, batchGroupHelperApi: BatchGroupHelperApi) = EducatorSeeAllController(activity, listener, batchGroupHelperApi)

    @Provides
    fun provideItemOnClickListener(activity: EducatorSeeAllActivity): ItemOnClickListener = activity
}
