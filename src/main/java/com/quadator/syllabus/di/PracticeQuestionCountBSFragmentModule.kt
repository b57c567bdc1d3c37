/*
 * Dagger module that gives the practice question count bottom sheet its view model, made through
 * the shared app view model factory.
 */
package com.quadator.syllabus.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.syllabus.ui.fragments.PracticeQuestionCountBSDialogFragment
import com.quadator.syllabus.viewmodel.PracticeQuestionCountBSViewModel
import dagger.Module
import dagger.Provides

// Practice Question Count Bottom Sheet Dialog Fragment

@Module
class PracticeQuestionCountBSFragmentModule {

    @Provides
    fun provideViewModel(fragment: PracticeQuestionCountBSDialogFragment,
                         factory: AppViewModelFactory): PracticeQuestionCountBSViewModel {
        // Keyed to the fragment's view model store, so repeated lookups return the same instance
        // until that store is cleared.
        return ViewModelProvider(fragment, factory).get(PracticeQuestionCountBSViewModel::class.java)
    }
}
