/*
 * Supplies CrashCourseHostViewModel, bound to CrashCourseActivity through ViewModelProvider and
 * created by the shared AppViewModelFactory.
 */
package com.quadator.crashcourse.di

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.crashcourse.ui.CrashCourseActivity
import com.quadator.crashcourse.ui.viewmodel.CrashCourseHostViewModel

@Module
class CrashCourseActivityBuilderModule {
    /**
     * ViewModelProvider returns the activity's existing instance if there is one, so injections
     * after recreation share the same view model.
     */
    @Provides
    fun provideViewModel(
        activity: CrashCourseActivity,
        factory: AppViewModelFactory
    ): CrashCourseHostViewModel =
        ViewModelProvider(activity, factory)[CrashCourseHostViewModel::class.java]
}
