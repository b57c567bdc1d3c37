/*
 * Creates CrashCourseEvents around the analytics manager; the return type is inferred from the
 * constructor call.
 */
package com.quadator.crashcourse.di

import dagger.Module
import dagger.Provides

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.crashcourse.events.CrashCourseEvents

@Module
class CrashCourseEventsBuilderModule {

    @Provides
    fun provideCrashCourseEvents(analyticsManager: IAnalyticsManager) = CrashCourseEvents(analyticsManager)
}
