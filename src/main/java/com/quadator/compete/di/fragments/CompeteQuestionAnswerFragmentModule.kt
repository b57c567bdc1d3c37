package com.quadator.compete.di.fragments

import android.content.Context

import com.quadator.compete.ui.epoxy.controller.CompeteQuestionAnswerController
import com.quadator.compete.ui.fragments.CompeteQuestionAnswerFragment

class CompeteQuestionAnswerFragmentModule {
    /**
     * requireContext never returns null; it throws when the fragment is detached.
     */
    fun provideContext(fragment: CompeteQuestionAnswerFragment): Context = fragment.requireContext()

    /**
     * A new controller per call, tied to the fragment's context.
     */
    fun provideQuestionAnswerEpoxyController(context: Context): CompeteQuestionAnswerController {
        return CompeteQuestionAnswerController(context)
    }
}
