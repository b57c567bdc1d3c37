/*
 * Dagger module for SubjectSelectionFragment. It supplies the fragment's Epoxy controller and a
 * view model owned by the fragment.
 */
package com.quadator.practice.di.fragments

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.practice.epoxy.controller.SubjectSelectionController
import com.quadator.practice.ui.fragments.SubjectSelectionFragment
import com.quadator.practice.viewmodels.SubjectSelectionViewModel
import dagger.Module
import dagger.Provides

@Module
class SubjectSelectionFragmentBuilderModule {

    @Provides
    fun provideEpoxyController(fragment: SubjectSelectionFragment): SubjectSelectionController {
        // The controller receives the fragment itself and its context. requireContext throws if
        // the fragment is not yet attached.
        return SubjectSelectionController(fragment, fragment.requireContext())
    }

    @Provides
    fun providesViewModel(fragment: SubjectSelectionFragment, appViewModelFactory: AppViewModelFactory): SubjectSelectionViewModel {
        // If the fragment's store already holds a SubjectSelectionViewModel, ViewModelProvider
        // reuses it instead of creating a new one.
        return ViewModelProvider(fragment, appViewModelFactory).get(SubjectSelectionViewModel::class.java)
    }
    }
