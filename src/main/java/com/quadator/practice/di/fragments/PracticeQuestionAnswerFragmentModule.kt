/*
 * Dagger module for PracticeQuestionAnswerFragment. It takes a Context from the fragment and
 * builds the question-answer controller from it.
 */
package com.quadator.practice.di.fragments

import android.content.Context

import com.quadator.practice.epoxy.controller.PracticeQuestionAnswerController
import com.quadator.practice.ui.fragments.PracticeQuestionAnswerFragment
import dagger.Module
import dagger.Provides

@Module
class PracticeQuestionAnswerFragmentModule {
    /**
     * The fragment must be attached at this point, because requireContext throws otherwise.
     */
    @Provides
    fun provideContext(
        fragment: PracticeQuestionAnswerFragment
    ): Context = fragment.requireContext()

    @Provides
    fun providePracticeQuestionAnswerController(
        context: Context
    ): PracticeQuestionAnswerController = PracticeQuestionAnswerController(context)
}
