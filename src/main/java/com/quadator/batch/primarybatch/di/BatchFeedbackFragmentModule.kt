/*
 * Dagger module that builds a BatchFeedbackController from the injected BatchFeedbackFragment,
 * passing the fragment's context and the fragment itself.
 */
package com.quadator.batch.primarybatch.di

import com.quadator.batch.controllers.BatchFeedbackController
import com.quadator.batch.primarybatch.BatchFeedbackFragment
import dagger.Module
import dagger.Provides

@Module
class BatchFeedbackFragmentModule {
    @Provides
    fun provideBatchFeedbackController(fragment: BatchFeedbackFragment): BatchFeedbackController {
        return BatchFeedbackController(fragment.requireContext(), fragment)
    }
}
