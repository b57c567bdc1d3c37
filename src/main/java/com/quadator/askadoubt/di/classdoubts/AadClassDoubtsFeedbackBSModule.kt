/*
 * Dagger module that hands out a new feedback Epoxy controller, built with no arguments, each time
 * one is injected.
 */
package com.quadator.askadoubt.di.classdoubts

import com.quadator.askadoubt.epoxy.controllers.classdoubts.feedback.AadClassDoubtsFeedbackController
import dagger.Module
import dagger.Provides

@Module
class AadClassDoubtsFeedbackBSModule {

    @Provides
    fun provideEpoxyController(): AadClassDoubtsFeedbackController {
        return AadClassDoubtsFeedbackController()
    }
}
