/*
 * Dagger module for PyqChooserBsFragment. It supplies an Epoxy controller built from the sheet's
 * context and a view model owned by the sheet.
 */
package com.quadator.practice.di.fragments

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.practice.epoxy.controller.PyqBsController
import com.quadator.practice.ui.bottomsheet.PyqChooserBsFragment
import com.quadator.practice.viewmodels.PyqBsViewModel
import dagger.Module
import dagger.Provides

@Module
class PyqChooserBuilderModule {

    @Provides
    fun provideEpoxyController(fragment: PyqChooserBsFragment): PyqBsController {
        // The sheet must be attached here, since requireContext throws otherwise.
        return PyqBsController(fragment.requireContext())
    }

    @Provides
    fun providesViewModel(fragment: PyqChooserBsFragment, appViewModelFactory: AppViewModelFactory): PyqBsViewModel {
        // The sheet owns this view model, so it lives and is cleared with the sheet rather than
        // with the host activity.
        return ViewModelProvider(fragment, appViewModelFactory).get(PyqBsViewModel::class.java)
    }
}
