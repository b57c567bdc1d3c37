/*
 * Dagger module that builds the FilterBSController from the injected ImageLoader, so its
 * construction lives in one place.
 */
package com.quadator.saved.dagger

import com.quadator.consumption.basestylemodule.epoxy.controller.FilterBSController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import dagger.Module
import dagger.Provides

@Module
class SavedFilterBSFragModule {
    @Provides
    fun provideEpoxyController(imageLoader: ImageLoader) : FilterBSController {
        return FilterBSController(imageLoader)
    }

}
