/*
 * Dagger module that builds the all-results screen's Epoxy controller from the injected fragment
 * and StoresApi.
 */
package com.quadator.search.di

import com.quadator.search.epoxy.controller.SearchSeeAllResultsController
import com.quadator.search.ui.fragment.SearchAllResultsFragment
import com.quadator.store.api.StoresApi
import dagger.Provides
import dagger.Module

@Module
class SearchAllResultsFragmentModule {

    @Provides
    fun provideEpoxyController(
        fragment: SearchAllResultsFragment,
        storesApi: StoresApi,
    ): SearchSeeAllResultsController {
        // requireContext() throws when the fragment is not attached, so this binding can only be
        // resolved while the fragment has a context.
        return SearchSeeAllResultsController(
            fragment.requireContext(),
            fragment,
            storesApi
        )
    }
}
