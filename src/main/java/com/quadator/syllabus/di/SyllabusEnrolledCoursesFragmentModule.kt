/*
 * Dagger module for the enrolled courses fragment. It supplies the fragment's view model from its
 * own store and binds the fragment as the listener for enrolled course events.
 */
package com.quadator.syllabus.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.syllabus.epoxy.listeners.EnrolledCourseListener
import com.quadator.syllabus.ui.fragments.SyllabusEnrolledCoursesFragment
import com.quadator.syllabus.viewmodel.SyllabusEnrolledCoursesViewModel
import dagger.Module
import dagger.Provides

@Module
class SyllabusEnrolledCoursesFragmentModule {

    @Provides
    fun provideViewModel(fragment: SyllabusEnrolledCoursesFragment,
                         factory: AppViewModelFactory): SyllabusEnrolledCoursesViewModel {
        return ViewModelProvider(fragment, factory)
            .get(SyllabusEnrolledCoursesViewModel::class.java)
    }

    @Provides
    fun providerEnrolledCourseListener(fragment: SyllabusEnrolledCoursesFragment):
            EnrolledCourseListener {
        // Returns the injected fragment itself, so listener callbacks reach that same screen; it
        // must implement the interface.
        return fragment
    }
}
