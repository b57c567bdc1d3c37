package com.quadator.crashcourse.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.crashcourse.epoxy.listener.LessonClickListener
import com.quadator.crashcourse.ui.fragments.CrashCourseTabFragment
import com.quadator.crashcourse.ui.viewmodel.CrashCourseTabViewModel

class CrashCourseTabFragmentBuilderModule {
    /**
     * Scoped to the tab fragment, so each fragment instance keeps its own view model.
     */
    fun provideViewModel(
        fragment: CrashCourseTabFragment,
        factory: AppViewModelFactory
    ): CrashCourseTabViewModel =
        ViewModelProvider(fragment, factory)[CrashCourseTabViewModel::class.java]

    /**
     * requireContext throws when the fragment is detached, so this must be resolved while it is
     * attached.
     */
    fun provideContext(fragment: CrashCourseTabFragment): Context = fragment.requireContext()

    /**
     * The fragment itself receives lesson clicks.
     */
    fun provideLessonClickListener(fragment: CrashCourseTabFragment): LessonClickListener = fragment
}
