/*
 * Binds the CrashCourseApi interface to CrashCourseApiImpl, built from the events and repository
 * objects that other modules provide.
 */
package com.quadator.crashcourse.di

import dagger.Module
import dagger.Provides

import com.quadator.crashcourse.CrashCourseApiImpl
import com.quadator.crashcourse.api.CrashCourseApi
import com.quadator.crashcourse.events.CrashCourseEvents
import com.quadator.crashcourse.repository.CrashCourseRepository

@Module
class CrashCourseApiBuilderModule {

    /**
     * There is no scope annotation, so each request for CrashCourseApi builds a new
     * CrashCourseApiImpl.
     */
    @Provides
    fun providesCrashCourseApi(
        crashCourseEvents: CrashCourseEvents,
        crashCourseRepository: CrashCourseRepository,
    ): CrashCourseApi = CrashCourseApiImpl(
        crashCourseEvents,
        crashCourseRepository
    )

}
