/*
 * Dagger module for the syllabus home fragment. It builds the fragment's Epoxy controller and
 * fetches its view model from the fragment's own store.
 */
package com.quadator.syllabus.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.syllabus.epoxy.controller.SyllabusHomeController
import com.quadator.syllabus.ui.fragments.SyllabusHomeFragment
import com.quadator.syllabus.viewmodel.SyllabusHomeViewModel
import dagger.Module
import dagger.Provides

@Module
class SyllabusHomeFragmentModule {

    @Provides
    fun provideEpoxyController(fragment: SyllabusHomeFragment): SyllabusHomeController {
        // requireContext throws if the fragment is not attached, so this controller can only be
        // resolved after attachment.
        return SyllabusHomeController(fragment, fragment.requireContext())
    }

    @Provides
    fun provideViewModel(fragment: SyllabusHomeFragment, factory: AppViewModelFactory):
            SyllabusHomeViewModel {
        return ViewModelProvider(fragment, factory)
            .get(SyllabusHomeViewModel::class.java)
    }
}
