package com.quadator.crashcourse.di

import com.quadator.crashcourse.CrashCourseApiImpl
import com.quadator.crashcourse.api.CrashCourseApi
import com.quadator.crashcourse.events.CrashCourseEvents
import com.quadator.crashcourse.repository.CrashCourseRepository

class CrashCourseApiBuilderModule {

    /**
     * Callers depend only on the CrashCourseApi interface. The events and repository are wired
     * into the implementation here.
     */
    fun providesCrashCourseApi(
        crashCourseEvents: CrashCourseEvents,
        crashCourseRepository: CrashCourseRepository,
    ): CrashCourseApi = CrashCourseApiImpl(
        crashCourseEvents,
        crashCourseRepository
    )

}
