package com.quadator.crashcourse.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.crashcourse.ui.CrashCourseActivity
import com.quadator.crashcourse.ui.viewmodel.CrashCourseHostViewModel

class CrashCourseActivityBuilderModule {
    /**
     * Scoping to the activity returns the same view model across configuration changes and to
     * every user of this owner.
     */
    fun provideViewModel(
        activity: CrashCourseActivity,
        factory: AppViewModelFactory
    ): CrashCourseHostViewModel =
        ViewModelProvider(activity, factory)[CrashCourseHostViewModel::class.java]
}
