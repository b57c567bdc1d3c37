/*
 * Dagger module that supplies BatchTopicGroupItemController from an injected ColorUtils. No scope
 * is declared, so every injection builds a new controller.
 */
package com.quadator.unacademyhome.batch.dagger

import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.unacademyhome.batch.controllers.BatchTopicGroupItemController

import dagger.Provides
import dagger.Module

@Module
class TopicGroupFragmentModule {
    @Provides
    fun providesBatchTopicGroupItemController(colorUtils: ColorUtils): BatchTopicGroupItemController {
        return BatchTopicGroupItemController(colorUtils)
    }
}
