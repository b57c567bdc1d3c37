/*
 * Wires the home courses fragment: a HomeCoursesController given the fragment's context and a
 * HomeCourseListener, plus a BrowseHomeCoursesViewModel scoped to HomeCoursesFragment.
 */
package com.quadator.browse.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.browse.epoxy.controller.HomeCoursesController
import com.quadator.browse.ui.fragments.HomeCoursesFragment
import com.quadator.browse.utils.HomeCourseListener
import com.quadator.browse.viewmodel.BrowseHomeCoursesViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class HomeCoursesModule {

    /**
     * requireContext() throws IllegalStateException while the fragment is not attached, so this
     * binding must be resolved after attach.
     */
    @Provides
    fun provideHomeCoursesController(fragment: HomeCoursesFragment,
     listener: HomeCourseListener) = HomeCoursesController(fragment.requireContext(), listener)

    @Provides
    fun provideBrowseCoursesViewModel(
        fragment: HomeCoursesFragment,
        factory: AppViewModelFactory
    ) = ViewModelProvider(fragment, factory)
        .get(BrowseHomeCoursesViewModel::class.java)

    /**
     * The listener is the fragment itself, which must implement HomeCourseListener; the
     * controller's context and listener therefore both come from one fragment.
     */
    @Provides
    fun provideHomeCoursesListener(fragment: HomeCoursesFragment): HomeCourseListener = fragment
}
