/*
 * Binds the language selection fragment's Context and builds a LanguageSelectionController from
 * it.
 */
package com.quadator.askadoubt.di

import android.content.Context

import com.quadator.askadoubt.epoxy.controllers.LanguageSelectionController
import com.quadator.askadoubt.ui.fragments.AadSolutionLanguageSelectionFragment

import dagger.Module
import dagger.Provides

@Module
class AadSolutionLanguageSelectionModule {
    @Provides
    fun provideContext(fragment: AadSolutionLanguageSelectionFragment) : Context {
        return fragment.requireContext()
    }

    /**
     * Unscoped, so each injection point receives a new controller.
     */
    @Provides
    fun provideEpoxyController(context: Context) : LanguageSelectionController{
        return LanguageSelectionController(context)
    }
}
