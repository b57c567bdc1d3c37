/*
 * Dagger module that builds a new ScheduleCalendarItemController on each request, passing the
 * FullScheduleFragment itself as its click listener, so that fragment must be bound in the graph.
 */
package com.quadator.batch.dagger

import com.quadator.batch.FullScheduleFragment
import com.quadator.batch.controllers.ScheduleCalendarItemController

import dagger.Module
import dagger.Provides

@Module
class BatchFullScheduleFragmentModule {

    @Provides
    fun providesScheduleCalendarItemController(
        clickListener: FullScheduleFragment,
    ): ScheduleCalendarItemController {
        return ScheduleCalendarItemController(clickListener)
    }
}
