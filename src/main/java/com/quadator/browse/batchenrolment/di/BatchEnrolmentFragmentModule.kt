/*
 * Supplies the batch enrolment screen's list controller, built from the fragment's context with
 * the fragment itself as the second argument.
 */
package com.quadator.browse.batchenrolment.di

import com.quadator.browse.batchenrolment.BatchEnrolmentFragment
import com.quadator.browse.epoxy.controller.BatchesController

import dagger.Module
import dagger.Provides

@Module
class BatchEnrolmentFragmentModule {

    @Provides
    fun provideBatchesController(fragment: BatchEnrolmentFragment) =
        BatchesController(fragment.requireContext(), fragment)
}
