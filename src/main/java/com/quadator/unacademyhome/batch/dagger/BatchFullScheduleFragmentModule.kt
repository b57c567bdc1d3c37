/*
 * Dagger module for the full schedule screen. It builds a new ScheduleCalendarItemController on
 * each injection and uses FullScheduleFragment as its click listener.
 */
package com.quadator.unacademyhome.batch.dagger

import com.quadator.unacademyhome.batch.FullScheduleFragment
import com.quadator.unacademyhome.batch.controllers.ScheduleCalendarItemController

import dagger.Provides
import dagger.Module

@Module
class BatchFullScheduleFragmentModule {
    @Provides
    fun providesScheduleCalendarItemController(clickListener: FullScheduleFragment): ScheduleCalendarItemController {
        return ScheduleCalendarItemController(clickListener)
    }
}
