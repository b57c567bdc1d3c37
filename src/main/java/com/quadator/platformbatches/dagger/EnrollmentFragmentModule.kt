/*
 * Provides the enrollment list's dependencies: an EnrollmentViewModel held in
 * EnrollmentListFragment's ViewModelStore, and a BatchesGroupController whose listener is that
 * same fragment. The controller's context is EnrollmentBatchGroupActivity, so the graph must bind
 * that activity.
 */
package com.quadator.platformbatches.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.platformbatches.BatchesGroupListener
import com.quadator.platformbatches.controller.BatchesGroupController
import com.quadator.platformbatches.view.EnrollmentBatchGroupActivity
import com.quadator.platformbatches.view.EnrollmentListFragment
import com.quadator.platformbatches.viewmodel.EnrollmentViewModel

import dagger.Module
import dagger.Provides

@Module
class EnrollmentFragmentModule {

    @Provides
    fun provideEnrollmentViewModel(
        fragment: EnrollmentListFragment,
        factory: AppViewModelFactory
    ): EnrollmentViewModel {
        // Owned by the fragment, so the instance outlives configuration changes but is cleared
        // with the fragment's store.
        return ViewModelProvider(
            fragment,
            factory
        )[EnrollmentViewModel::class.java]
    }

    /**
     * The construction matches BatchGroupFragmentModule's, but the context here is
     * EnrollmentBatchGroupActivity instead of BatchGroupActivity.
     */
    @Provides
    fun provideBatchGroupController(
        context: EnrollmentBatchGroupActivity,
        listener: BatchesGroupListener
    ): BatchesGroupController {
        return BatchesGroupController(context, listener)
    }

    /**
     * Returning the fragment makes EnrollmentListFragment the receiver of the controller's
     * callbacks.
     */
    @Provides
    fun provideBatchesGroupListener(fragment: EnrollmentListFragment): BatchesGroupListener {
        return fragment
    }
}
