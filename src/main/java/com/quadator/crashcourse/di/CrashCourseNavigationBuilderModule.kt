package com.quadator.crashcourse.di

import com.quadator.crashcourse.CrashCourseNavigationImpl
import com.quadator.crashcourse.api.CrashCourseNavigation

class CrashCourseNavigationBuilderModule {

    /**
     * Each call builds a new instance, and it needs no dependencies.
     */
    fun provideCrashCourseNavigation(): CrashCourseNavigation = CrashCourseNavigationImpl()

}
