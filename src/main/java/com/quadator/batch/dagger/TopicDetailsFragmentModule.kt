/*
 * Dagger module that builds TopicDetailsController from the shared ColorUtils and ImageLoader
 * bindings; being unscoped, it yields a new controller for each injection site.
 */
package com.quadator.batch.dagger

import com.quadator.batch.controllers.TopicDetailsController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils

import dagger.Module
import dagger.Provides

@Module
class TopicDetailsFragmentModule {

    @Provides
    fun providesTopicDetailsController(
        colorUtils: ColorUtils,
        imageLoader: ImageLoader,
    ): TopicDetailsController {
        return TopicDetailsController(colorUtils, imageLoader)
    }
}
