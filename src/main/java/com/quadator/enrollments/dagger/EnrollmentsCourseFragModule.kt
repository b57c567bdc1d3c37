/*
 * Dagger module for the course fragment. The epoxy controller needs no dependencies and is newly
 * built on each injection. The view model comes from a ViewModelProvider scoped to
 * EnrollmentsCourseFragment, which the shared factory creates once per fragment.
 */
package com.quadator.enrollments.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.enrollments.epoxy.controllers.EnrollmentsCourseController
import com.quadator.enrollments.ui.EnrollmentsCourseFragment
import com.quadator.enrollments.viewmodel.EnrollmentsCourseViewModel
import dagger.Module
import dagger.Provides

@Module
class EnrollmentsCourseFragModule {

    @Provides
    fun provideCourseEpoxyController(): EnrollmentsCourseController {
        return EnrollmentsCourseController()
    }

    @Provides
    fun provideViewModel(fragment: EnrollmentsCourseFragment, factory: AppViewModelFactory): EnrollmentsCourseViewModel {
        return ViewModelProvider(fragment, factory).get(EnrollmentsCourseViewModel::class.java)
    }
}
