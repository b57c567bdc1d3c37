package com.quadator.crashcourse.di

import com.quadator.crashcourse.ui.adapter.CrashCourseHostAdapter
import com.quadator.crashcourse.ui.fragments.CrashCourseHostFragment

class CrashCourseHostFragmentBuilderModule {
    /**
     * The fragment fills both constructor parameters.
     */
    fun provideAdapter(
        fragment: CrashCourseHostFragment,
    ): CrashCourseHostAdapter =
        CrashCourseHostAdapter(fragment, fragment)
}
