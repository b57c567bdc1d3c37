/*
 * Registers CrashCourseActivity for member injection through dagger.android, with the fragment
 * bindings installed in its subcomponent.
 */
package com.quadator.crashcourse.di

import com.quadator.crashcourse.ui.CrashCourseActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CrashCourseBuilderModule {
    @ContributesAndroidInjector(modules = [CrashCourseFragmentBuilderModule::class])
    abstract fun bindCrashCourseActivity(): CrashCourseActivity
}
