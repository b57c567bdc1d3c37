/*
 * Provides the CrashCourseHostAdapter used by CrashCourseHostFragment.
 */
package com.quadator.crashcourse.di

import dagger.Module
import dagger.Provides

import com.quadator.crashcourse.ui.adapter.CrashCourseHostAdapter
import com.quadator.crashcourse.ui.fragments.CrashCourseHostFragment

@Module
class CrashCourseHostFragmentBuilderModule {
    /**
     * The same fragment fills both constructor arguments, so it must satisfy both parameter types.
     */
    @Provides
    fun provideAdapter(
        fragment: CrashCourseHostFragment,
    ): CrashCourseHostAdapter =
        CrashCourseHostAdapter(fragment, fragment)
}
