/*
 * Supplies the pre-subscription enrollment home fragment with a new Epoxy controller per injection
 * and with its view model.
 */
package com.quadator.enrollments.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.enrollments.epoxy.controllers.PreSubEnrollmentHomeController
import com.quadator.enrollments.ui.PreSubEnrollmentHomeFragment
import com.quadator.enrollments.viewmodel.PreSubEnrollmentHomeViewModel
import dagger.Module
import dagger.Provides

@Module
class PreSubEnrollmentHomeFragModule {

    @Provides
    fun provideEpoxyController(): PreSubEnrollmentHomeController {
        return PreSubEnrollmentHomeController()
    }

    @Provides
    fun provideViewModel(fragment: PreSubEnrollmentHomeFragment, factory: AppViewModelFactory): PreSubEnrollmentHomeViewModel {
        // Scoped to the fragment's ViewModelStore: the factory builds the view model once, and
        // later requests get the stored instance.
        return ViewModelProvider(fragment, factory).get(PreSubEnrollmentHomeViewModel::class.java)
    }
}
