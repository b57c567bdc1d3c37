/*
 * Supplies BatchesGroupViewModel to BatchGroupActivity's graph, taking it from the activity's
 * ViewModelStore through the shared AppViewModelFactory.
 */
package com.quadator.platformbatches.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.platformbatches.view.BatchGroupActivity
import com.quadator.platformbatches.viewmodel.BatchesGroupViewModel

import dagger.Module
import dagger.Provides

@Module
class BatchGroupActivityModule {


    @Provides
    fun providesBatchesGroupViewModel(
        activity: BatchGroupActivity,
        factory: AppViewModelFactory
    ): BatchesGroupViewModel {
        // The activity is the owner, so after a configuration change the stored instance comes
        // back and the factory only runs when none exists yet.
        return ViewModelProvider(
            activity,
            factory
        )[BatchesGroupViewModel::class.java]
    }

}
