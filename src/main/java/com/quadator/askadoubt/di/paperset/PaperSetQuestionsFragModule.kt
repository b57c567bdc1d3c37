/*
 * Dagger module for the paper set questions fragment, providing a scoped list controller and the
 * catalogue ViewModel tied to the fragment.
 */
package com.quadator.askadoubt.di.paperset

import androidx.lifecycle.ViewModelProvider

import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetQuestionsController
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetQuestionsFragment
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PaperSetQuestionsFragModule {

    @Provides
    @FragmentScope
    fun provideEpoxyController() = PaperSetQuestionsController()

    /**
     * Returns the ViewModel already held for this fragment if there is one. Otherwise the factory
     * builds it.
     */
    @Provides
    fun provideCatalogueViewModel(
        fragment: PaperSetQuestionsFragment,
        factory: AppViewModelFactory
    ): AadCatalogueViewModel =
        ViewModelProvider(fragment, factory).get(AadCatalogueViewModel::class.java)

}
