/*
 * Dagger module for DifficultySelectionFragment. It provides the fragment's Epoxy controller and a
 * view model owned by the fragment itself.
 */
package com.quadator.practice.di.fragments

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.practice.epoxy.controller.DifficultySelectionController
import com.quadator.practice.ui.fragments.DifficultySelectionFragment
import com.quadator.practice.viewmodels.DifficultySelectionViewModel
import dagger.Module
import dagger.Provides

@Module
class DifficultySelectionFragmentBuilderModule {

    @Provides
    fun provideEpoxyController(fragment: DifficultySelectionFragment): DifficultySelectionController {
        // requireContext throws if the fragment is not attached, so this binding must only be
        // resolved after attachment.
        return DifficultySelectionController(fragment.requireContext())
    }

    @Provides
    fun providesViewModel(fragment: DifficultySelectionFragment, appViewModelFactory: AppViewModelFactory): DifficultySelectionViewModel {
        // The fragment, not the activity, owns this view model. Other screens do not share it, and
        // it is cleared when the fragment is finished for good.
        return ViewModelProvider(fragment, appViewModelFactory).get(DifficultySelectionViewModel::class.java)
    }
}
