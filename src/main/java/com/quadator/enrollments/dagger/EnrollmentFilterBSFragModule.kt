package com.quadator.enrollments.dagger

import com.quadator.consumption.basestylemodule.epoxy.controller.FilterBSController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import dagger.Module
import dagger.Provides

@Module
class EnrollmentFilterBSFragModule {
    /**
     * Unscoped, so every injection gets a new controller with the given image loader.
     */
    @Provides
    fun provideEpoxyController(imageLoader: ImageLoader): FilterBSController {
        return FilterBSController(imageLoader)
    }
}
