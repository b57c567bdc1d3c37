/*
 * Supplies BatchGroupDetailViewModel from BatchGroupDetailsActivity's ViewModelStore, which is the
 * type the adapter provider in BatchGroupDetailsFragmentModule asks for.
 */
package com.quadator.platformbatches.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.platformbatches.view.BatchGroupDetailsActivity
import com.quadator.platformbatches.viewmodel.BatchGroupDetailViewModel

import dagger.Module
import dagger.Provides

@Module
class BatchGroupDetailActivityModule {


    @Provides
    fun providesBatchGroupDetailViewModel(
        activity: BatchGroupDetailsActivity,
        factory: AppViewModelFactory
    ): BatchGroupDetailViewModel {
        // Because the activity owns it, every lookup for the same activity instance returns the
        // one stored ViewModel instead of building a new one.
        return ViewModelProvider(
            activity,
            factory
        )[BatchGroupDetailViewModel::class.java]
    }


}
