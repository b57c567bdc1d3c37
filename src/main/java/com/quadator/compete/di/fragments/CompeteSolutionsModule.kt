/*
 * Takes the Context of CompeteSolutionsFragment and builds a new CompeteSolutionsEpoxyController
 * from it. requireContext throws if the fragment is not attached.
 */
package com.quadator.compete.di.fragments

import android.content.Context

import com.quadator.compete.ui.epoxy.controller.CompeteSolutionsEpoxyController
import com.quadator.compete.ui.fragments.CompeteSolutionsFragment
import dagger.Provides
import dagger.Module

@Module
class CompeteSolutionsModule {
    @Provides
    fun provideContext(fragment: CompeteSolutionsFragment): Context = fragment.requireContext()

    @Provides
    fun provideSolutionsEpoxyController(
        context: Context
    ): CompeteSolutionsEpoxyController {
        return CompeteSolutionsEpoxyController(context)
    }
}
