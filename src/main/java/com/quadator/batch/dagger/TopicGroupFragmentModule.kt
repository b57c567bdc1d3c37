/*
 * Dagger module that creates a BatchTopicGroupItemController from the graph's ColorUtils,
 * producing a new instance each time it is requested.
 */
package com.quadator.batch.dagger

import com.quadator.batch.controllers.BatchTopicGroupItemController
import com.quadator.consumption.basestylemodule.utils.ColorUtils

import dagger.Module
import dagger.Provides

@Module
class TopicGroupFragmentModule {

    @Provides
    fun providesBatchTopicGroupItemController(
        colorUtils: ColorUtils,
    ): BatchTopicGroupItemController {
        return BatchTopicGroupItemController(colorUtils)
    }
}
