/*
 * Provides what TextBookQuestionsFragment injects: a FragmentScope TextBookQuestionsController
 * that needs no arguments, and the catalogue view model obtained through the shared factory.
 */
package com.quadator.askadoubt.di.textbook

import androidx.lifecycle.ViewModelProvider
import com.quadator.askadoubt.epoxy.controllers.textbook.TextBookQuestionsController
import com.quadator.askadoubt.ui.fragments.textbook.TextBookQuestionsFragment
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TextBookQuestionsFragModule {

    @Provides

    @FragmentScope
    fun provideEpoxyController(): TextBookQuestionsController {
        return TextBookQuestionsController()
    }

    @Provides
    fun provideCatalogueViewModel(fragment: TextBookQuestionsFragment, factory: AppViewModelFactory): AadCatalogueViewModel {
        // This method has no scope, but ViewModelProvider returns the instance already held in the
        // fragment's ViewModelStore, so repeated injections get the same view model until that
        // store is cleared.
        return ViewModelProvider(fragment, factory).get(AadCatalogueViewModel::class.java)
    }
}
