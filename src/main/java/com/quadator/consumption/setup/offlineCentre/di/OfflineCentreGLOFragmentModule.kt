/*
 * Dagger module that gives the GLO questionnaire fragment a new Epoxy controller on each
 * injection, since the provider is unscoped and takes no arguments.
 */
package com.quadator.consumption.setup.offlineCentre.di

import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentreGloQuestionsEpoxyController
import dagger.Module
import dagger.Provides

@Module
class OfflineCentreGLOFragmentModule {

    @Provides
    fun providesOfflineCentreGloQuestionsEpoxyController(): OfflineCentreGloQuestionsEpoxyController {
        return OfflineCentreGloQuestionsEpoxyController()
    }

}
