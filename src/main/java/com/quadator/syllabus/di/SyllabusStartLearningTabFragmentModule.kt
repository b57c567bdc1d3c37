/*
 * Dagger module for the start learning tab. It builds the Epoxy controller from the host syllabus
 * activity and the tab fragment, and fetches the tab's view model from the fragment's store. It
 * also looks up the tooltip binder on the parent fragment.
 */
package com.quadator.syllabus.di

import com.quadator.syllabus.ui.fragments.SyllabusToolTipViewBinder
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.syllabus.epoxy.controller.SyllabusStartLearningController
import com.quadator.syllabus.ui.SyllabusActivity
import com.quadator.syllabus.ui.fragments.SyllabusStartLearningFragment
import com.quadator.syllabus.viewmodel.SyllabusStartLearningTabViewModel
import dagger.Module
import dagger.Provides

// Syllabus start learning screen
@Module
class SyllabusStartLearningTabFragmentModule {

    @Provides
    fun provideEpoxyController(activity: SyllabusActivity, fragment: SyllabusStartLearningFragment):
            SyllabusStartLearningController {
        return SyllabusStartLearningController(activity, fragment)
    }

    @Provides
    fun provideViewModel(fragment: SyllabusStartLearningFragment, factory: AppViewModelFactory):
            SyllabusStartLearningTabViewModel {
        return ViewModelProvider(fragment, factory)
            .get(SyllabusStartLearningTabViewModel::class.java)
    }

    /**
     * requireParentFragment throws when the fragment has no parent fragment. The cast throws if
     * that parent is not a SyllabusToolTipViewBinder.
     */
    @Provides
    fun provideToolTipViewBinder(fragment: SyllabusStartLearningFragment): SyllabusToolTipViewBinder {
        // The tab fragment that holds the start learning page draws its tooltip highlighter.
        return fragment.requireParentFragment() as SyllabusToolTipViewBinder
    }
}
