package com.quadator.compete.di.fragments

import android.content.Context

import com.quadator.compete.ui.epoxy.controller.CompeteSolutionsEpoxyController
import com.quadator.compete.ui.fragments.CompeteSolutionsFragment

class CompeteSolutionsModule {
    /**
     * Throws unless the fragment is attached when this is resolved.
     */
    fun provideContext(fragment: CompeteSolutionsFragment): Context = fragment.requireContext()

    /**
     * Each call returns a new controller built with the fragment's context.
     */
    fun provideSolutionsEpoxyController(
        context: Context
    ): CompeteSolutionsEpoxyController {
        return CompeteSolutionsEpoxyController(context)
    }
}
