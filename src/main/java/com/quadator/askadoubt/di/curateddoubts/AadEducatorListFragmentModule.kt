/*
 * Dagger module for the educator list fragment, supplying the catalogue ViewModel tied to that
 * fragment and a list controller built from the fragment's context.
 */
package com.quadator.askadoubt.di.curateddoubts

import androidx.lifecycle.ViewModelProvider

import com.quadator.askadoubt.epoxy.controllers.curateddoubts.AadEducatorListController
import com.quadator.askadoubt.ui.fragments.curateddoubts.AadEducatorListFragment
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class AadEducatorListFragmentModule {

    /**
     * Returns AadCatalogueViewModel from the fragment's own ViewModel store, so it is not shared
     * with other fragments.
     */
    @Provides
    fun providesActivationBsViewModel(
        fragment: AadEducatorListFragment,
        factory: AppViewModelFactory
    ): AadCatalogueViewModel = ViewModelProvider(fragment, factory).get(AadCatalogueViewModel::class.java)

    /**
     * Calls requireContext at provision time, so the fragment must be attached when it is
     * injected.
     */
    @Provides
    fun provideEpoxyController(fragment: AadEducatorListFragment) =
        AadEducatorListController(fragment.requireContext())

}
