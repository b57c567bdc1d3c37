/*
 * Exposes CompeteQuestionAnswerFragment's Context to its graph and builds a new
 * CompeteQuestionAnswerController from it. requireContext throws if the fragment is not yet
 * attached.
 */
package com.quadator.compete.di.fragments

import android.content.Context

import com.quadator.compete.ui.epoxy.controller.CompeteQuestionAnswerController
import com.quadator.compete.ui.fragments.CompeteQuestionAnswerFragment
import dagger.Provides
import dagger.Module

@Module
class CompeteQuestionAnswerFragmentModule {
    @Provides
    fun provideContext(fragment: CompeteQuestionAnswerFragment): Context = fragment.requireContext()

    @Provides
    fun provideQuestionAnswerEpoxyController(context: Context): CompeteQuestionAnswerController {
        return CompeteQuestionAnswerController(context)
    }
}
