/*
 * Gives the CrashCourseTabFragment graph its view model, a Context and a LessonClickListener, each
 * taken from the fragment itself.
 */
package com.quadator.crashcourse.di

import dagger.Module
import dagger.Provides

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.crashcourse.epoxy.listener.LessonClickListener
import com.quadator.crashcourse.ui.fragments.CrashCourseTabFragment
import com.quadator.crashcourse.ui.viewmodel.CrashCourseTabViewModel

@Module
class CrashCourseTabFragmentBuilderModule {
    /**
     * Bound to the fragment rather than the activity, so each tab fragment instance keeps its own
     * CrashCourseTabViewModel.
     */
    @Provides
    fun provideViewModel(
        fragment: CrashCourseTabFragment,
        factory: AppViewModelFactory
    ): CrashCourseTabViewModel =
        ViewModelProvider(fragment, factory)[CrashCourseTabViewModel::class.java]

    /**
     * requireContext throws IllegalStateException while the fragment is detached, so this must
     * only be resolved after attachment.
     */
    @Provides
    fun provideContext(fragment: CrashCourseTabFragment): Context = fragment.requireContext()

    /**
     * The fragment itself implements LessonClickListener, so lesson clicks reach it directly.
     */
    @Provides
    fun provideLessonClickListener(fragment: CrashCourseTabFragment): LessonClickListener = fragment
}
