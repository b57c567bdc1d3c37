/*
 * Dagger module for the batch fragment: it builds the batches epoxy controller and the
 * fragment-scoped EnrollmentsBatchViewModel. The controller is handed the fragment both as its
 * context source and as its listener.
 */
package com.quadator.enrollments.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.enrollments.epoxy.controllers.EnrollmentsBatchesController
import com.quadator.enrollments.ui.EnrollmentsBatchFragment
import com.quadator.enrollments.viewmodel.EnrollmentsBatchViewModel
import dagger.Module
import dagger.Provides

@Module
class EnrollmentsBatchFragModule {

    @Provides
    fun provideEnrollmentsBatchesController(
        fragment: EnrollmentsBatchFragment,
        listener : EnrollmentsBatchFragment
    ): EnrollmentsBatchesController {
        return EnrollmentsBatchesController(
            context = fragment.requireContext(),
            listener = listener
        )
    }

    @Provides
    fun provideViewModel(
        fragment: EnrollmentsBatchFragment,
        factory: AppViewModelFactory
    ): EnrollmentsBatchViewModel {
        return ViewModelProvider(fragment, factory).get(EnrollmentsBatchViewModel::class.java)
    }
}
