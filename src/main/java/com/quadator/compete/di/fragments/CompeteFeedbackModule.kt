/*
 * Takes the Context of CompeteFeedbackFragment and builds a fresh CompeteFeedbackController from
 * it. requireContext throws if this runs before the fragment is attached.
 */
package com.quadator.compete.di.fragments

import android.content.Context

import com.quadator.compete.ui.epoxy.controller.CompeteFeedbackController
import com.quadator.compete.ui.fragments.CompeteFeedbackFragment
import dagger.Provides
import dagger.Module

@Module
class CompeteFeedbackModule {
    @Provides
    fun provideContext(fragment: CompeteFeedbackFragment): Context {
        return fragment.requireContext()
    }

    @Provides
    fun provideEpoxyController(context: Context): CompeteFeedbackController {
        return CompeteFeedbackController(context)
    }
}
