/*
 * Dagger module for the home fragment: it builds the home epoxy controller from the fragment's
 * context and gets EnrollmentsHomeViewModel through a fragment-scoped ViewModelProvider.
 */
package com.quadator.enrollments.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.enrollments.epoxy.controllers.EnrollmentsHomeController
import com.quadator.enrollments.ui.EnrollmentsHomeFragment
import com.quadator.enrollments.viewmodel.EnrollmentsHomeViewModel
import dagger.Module
import dagger.Provides

@Module
class EnrollmentsHomeFragModule {

    @Provides
    fun provideEpoxyController(fragment: EnrollmentsHomeFragment): EnrollmentsHomeController {
        return EnrollmentsHomeController(
            context = fragment.requireContext(),
        )
    }

    @Provides
    fun provideViewModel(fragment: EnrollmentsHomeFragment, factory: AppViewModelFactory): EnrollmentsHomeViewModel {
        return ViewModelProvider(fragment, factory).get(EnrollmentsHomeViewModel::class.java)
    }
}
