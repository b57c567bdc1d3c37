/*
 * Dagger module that supplies TopicDetailsController, built from the injected ColorUtils and
 * ImageLoader. The provider is unscoped, so each request constructs a fresh controller.
 */
package com.quadator.unacademyhome.batch.dagger

import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.unacademyhome.batch.controllers.TopicDetailsController

import dagger.Provides
import dagger.Module

@Module
class TopicDetailsFragmentModule {
    @Provides
    fun providesTopicDetailsController(colorUtils: ColorUtils, imageLoader: ImageLoader): TopicDetailsController {
        return TopicDetailsController(colorUtils, imageLoader)
    }
}
