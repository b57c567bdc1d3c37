/*
 * Dagger module giving the enrollment filter bottom sheet its Epoxy controller and view model. The
 * controller is built new from the injected image loader on each injection. The view model comes
 * from a provider scoped to the sheet's parent fragment.
 */
package com.quadator.enrollments.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.epoxy.controller.FilterBSController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.enrollments.ui.EnrollmentFilterBottomSheet
import com.quadator.enrollments.viewmodel.EnrollmentsCourseViewModel
import dagger.Module
import dagger.Provides

@Module
class EnrollmentFilterBSFragModule {
    @Provides
    fun provideEpoxyController(imageLoader: ImageLoader): FilterBSController {
        return FilterBSController(imageLoader)
    }

    @Provides
    fun provideViewModel(sheet: EnrollmentFilterBottomSheet, factory: AppViewModelFactory): EnrollmentsCourseViewModel {
        // Keyed to the parent (course) fragment's ViewModelStore, so the sheet shares its filters.
        return ViewModelProvider(sheet.requireParentFragment(), factory).get(EnrollmentsCourseViewModel::class.java)
    }
}
