/*
 * Dagger module for the past-courses fragment. The epoxy controller is built from
 * EnrollmentsActivity rather than from the fragment, so the graph that injects this fragment must
 * also be able to supply that activity. The view model is scoped to the fragment itself.
 */
package com.quadator.enrollments.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.enrollments.EnrollmentsActivity
import com.quadator.enrollments.epoxy.controllers.EnrollmentsPastCoursesController
import com.quadator.enrollments.ui.EnrollmentsPastCoursesFragment
import com.quadator.enrollments.viewmodel.EnrollmentsPastCoursesViewModel
import dagger.Module
import dagger.Provides

@Module
class EnrollmentsPastCoursesFragModule {

    @Provides
    fun provideEpoxyController(context: EnrollmentsActivity): EnrollmentsPastCoursesController {
        return EnrollmentsPastCoursesController(context)
    }

    @Provides
    fun provideViewModel(fragment: EnrollmentsPastCoursesFragment, factory: AppViewModelFactory): EnrollmentsPastCoursesViewModel {
        return ViewModelProvider(fragment, factory).get(EnrollmentsPastCoursesViewModel::class.java)
    }
}
