/*
 * Dagger module for the paper sets fragment, binding a fragment-scoped controller and the
 * catalogue ViewModel looked up through the fragment.
 */
package com.quadator.askadoubt.di.paperset

import androidx.lifecycle.ViewModelProvider

import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetsController
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetsFragment
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PaperSetsFragModule {

    /**
     * Scoped, so requireContext runs once per component and the single controller keeps that
     * context.
     */
    @Provides
    @FragmentScope
    fun provideEpoxyController(fragment: PaperSetsFragment) =
        PaperSetsController(fragment.requireContext())

    /**
     * Keyed to this fragment's ViewModel store, so it gets its own instance, separate from the
     * catalogue ViewModels of the other fragments.
     */
    @Provides
    fun providesActivationBsViewModel(
        fragment: PaperSetsFragment,
        factory: AppViewModelFactory
    ): AadCatalogueViewModel =
        ViewModelProvider(fragment, factory).get(AadCatalogueViewModel::class.java)

}
