/*
 * Binds injectors for the crash course host and tab fragments, each in its own subcomponent with
 * its own module.
 */
package com.quadator.crashcourse.di

import com.quadator.crashcourse.ui.fragments.CrashCourseHostFragment
import com.quadator.crashcourse.ui.fragments.CrashCourseTabFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including CrashCourseActivityBuilderModule brings its bindings into every component that
 * installs this module.
 */
@Module(includes = [CrashCourseActivityBuilderModule::class])
abstract class CrashCourseFragmentBuilderModule {
    @ContributesAndroidInjector(modules = [CrashCourseHostFragmentBuilderModule::class])
    abstract fun bindCrashCourseHostFragment(): CrashCourseHostFragment

    @ContributesAndroidInjector(modules = [CrashCourseTabFragmentBuilderModule::class])
    abstract fun bindCrashCourseTabFragment(): CrashCourseTabFragment
}
