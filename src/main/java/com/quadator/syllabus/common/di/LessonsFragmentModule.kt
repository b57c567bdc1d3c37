/*
 * Dagger module that builds the lessons tab's Epoxy controller and view model from the injected
 * LessonsTabFragment.
 */
package com.quadator.syllabus.common.di

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.syllabus.epoxy.controller.LessonsTabController
import com.quadator.syllabus.ui.fragments.LessonsTabFragment
import com.quadator.syllabus.viewmodel.LessonsTabViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class LessonsFragmentModule {
    /**
     * requireContext throws if the fragment is not attached, so this must only be resolved once it
     * is attached.
     */
    @Provides
    fun provideEpoxyController(fragment: LessonsTabFragment): LessonsTabController = LessonsTabController(
            fragment, fragment.requireContext()
        )

    /**
     * The provider is scoped to the fragment, so repeat provisions for one fragment return the
     * same view model instance.
     */
    @Provides
    fun provideViewModel(fragment: LessonsTabFragment, factory: AppViewModelFactory): LessonsTabViewModel = ViewModelProvider(
            fragment, factory
        )[LessonsTabViewModel::class.java]
}
