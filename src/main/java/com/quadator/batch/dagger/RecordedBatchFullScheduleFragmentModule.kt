/*
 * Dagger module that creates a fresh RecordedBatchScheduleController per request, wiring in the
 * RecordedBatchFullScheduleFragment as its click listener, so that fragment must be present in the
 * graph.
 */
package com.quadator.batch.dagger

import com.quadator.batch.RecordedBatchFullScheduleFragment
import com.quadator.batch.controllers.RecordedBatchScheduleController

import dagger.Module
import dagger.Provides

@Module
class RecordedBatchFullScheduleFragmentModule {

    @Provides
    fun provideRecordedBatchScheduleController(
        clickListener: RecordedBatchFullScheduleFragment
    ): RecordedBatchScheduleController {
        return RecordedBatchScheduleController(clickListener)
    }
}
