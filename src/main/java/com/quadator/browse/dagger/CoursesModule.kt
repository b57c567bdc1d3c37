/*
 * Wires the courses screen around CoursesFragment: its ViewModel, its list controller, and the
 * fragment itself exposed as the CoursesListener that the controller receives.
 */
package com.quadator.browse.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.browse.epoxy.controller.CoursesController
import com.quadator.browse.ui.fragments.CoursesFragment
import com.quadator.browse.utils.CoursesListener
import com.quadator.browse.viewmodel.CoursesViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class CoursesModule {

    @Provides
    fun provideCoursesViewModel(
        fragment: CoursesFragment,
        factory: AppViewModelFactory
    ) = ViewModelProvider(fragment, factory)
        .get(CoursesViewModel::class.java)

    @Provides
    fun provideCoursesController(
        listener: CoursesListener,
        fragment: CoursesFragment
    ) = CoursesController(listener, fragment.requireContext())

    /**
     * This compiles only while CoursesFragment implements CoursesListener, so the controller's
     * listener is the same fragment instance that supplies its context.
     */
    @Provides
    fun provideCoursesListener(fragment: CoursesFragment): CoursesListener = fragment
}
