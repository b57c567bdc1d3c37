package com.quadator.educator.seeAll.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.educator.seeAll.epoxy.controller.EducatorSeeAllController
import com.quadator.educator.seeAll.listeners.ItemOnClickListener
import com.quadator.educator.seeAll.view.EducatorSeeAllActivity
import com.quadator.educator.seeAll.viewmodel.EducatorSeeAllViewModel
import com.quadator.platformbatches.api.BatchGroupHelperApi

class EducatorSeeAllActivityModule {
    /**
     * ViewModelProvider keyed on the activity returns the same view model instance for that
     * activity's scope, so state survives configuration changes.
     */
    fun provideEducatorSeeAllViewModel(activity: EducatorSeeAllActivity, factory: AppViewModelFactory)
            = ViewModelProvider(activity, factory).get(EducatorSeeAllViewModel::class.java)

    fun provideSeeAllBatchesController(activity: EducatorSeeAllActivity, listener: ItemOnClickListener, batchGroupHelperApi: BatchGroupHelperApi) = EducatorSeeAllController(activity, listener, batchGroupHelperApi)

    /**
     * The activity itself handles item clicks, so the controller calls back into it.
     */
    fun provideItemOnClickListener(activity: EducatorSeeAllActivity): ItemOnClickListener = activity
}
