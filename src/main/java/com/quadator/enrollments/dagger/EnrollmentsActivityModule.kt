/*
 * Dagger module that supplies EnrollmentsViewModel from a ViewModelProvider scoped to
 * EnrollmentsActivity. Repeated injections within that activity, even across configuration
 * changes, get the one instance the shared factory created.
 */
package com.quadator.enrollments.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.enrollments.EnrollmentsActivity
import com.quadator.enrollments.EnrollmentsViewModel
import dagger.Module
import dagger.Provides

@Module
class EnrollmentsActivityModule {

    @Provides
    fun provideEnrollmentsViewModel(
        activity: EnrollmentsActivity,
        factory: AppViewModelFactory,
    ): EnrollmentsViewModel {
        return ViewModelProvider(activity, factory).get(EnrollmentsViewModel::class.java)
    }
}
