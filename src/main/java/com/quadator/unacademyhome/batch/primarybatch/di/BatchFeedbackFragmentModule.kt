/*
 * Dagger module that builds a BatchFeedbackController from the injected BatchFeedbackFragment,
 * passing the fragment as both the context source and the second constructor argument.
 */
package com.quadator.unacademyhome.batch.primarybatch.di

import com.quadator.unacademyhome.batch.controllers.BatchFeedbackController
import com.quadator.unacademyhome.batch.primarybatch.BatchFeedbackFragment
import dagger.Module
import dagger.Provides

@Module
class BatchFeedbackFragmentModule {
    @Provides
    fun provideBatchFeedbackController(fragment: BatchFeedbackFragment): BatchFeedbackController {
        return BatchFeedbackController(fragment.requireContext(), fragment)
    }
}
