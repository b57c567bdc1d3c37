package com.quadator.crashcourse.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.crashcourse.events.CrashCourseEvents

class CrashCourseEventsBuilderModule {

    /**
     * The return type is inferred as CrashCourseEvents, which is the type consumers request.
     */
    fun provideCrashCourseEvents(analyticsManager: IAnalyticsManager) = CrashCourseEvents(analyticsManager)
}
