/*
 * Binds CrashCourseNavigation to CrashCourseNavigationImpl, which takes no dependencies; being
 * unscoped, each injection gets a new instance.
 */
package com.quadator.crashcourse.di

import dagger.Module
import dagger.Provides

import com.quadator.crashcourse.CrashCourseNavigationImpl
import com.quadator.crashcourse.api.CrashCourseNavigation

@Module
class CrashCourseNavigationBuilderModule {

    @Provides
    fun provideCrashCourseNavigation(): CrashCourseNavigation = CrashCourseNavigationImpl()

}
