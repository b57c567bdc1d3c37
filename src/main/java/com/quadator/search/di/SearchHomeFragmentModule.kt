/*
 * Dagger module that builds the search home Epoxy controller from the injected fragment and
 * StoresApi.
 */
package com.quadator.search.di

import com.quadator.search.epoxy.controller.SearchHomeController
import com.quadator.search.ui.fragment.SearchHomeFragment
import com.quadator.store.api.StoresApi
import dagger.Provides
import dagger.Module

@Module
class SearchHomeFragmentModule {

    @Provides
    fun provideEpoxyController(
        fragment: SearchHomeFragment,
        storesApi: StoresApi,
    ): SearchHomeController {
        // The fragment fills the click listener, query-page click listener and impression listener
        // parameters, so it must implement all three interfaces; requireContext() also needs it
        // attached.
        return SearchHomeController(
            fragment.requireContext(),
            fragment,
            fragment,
            fragment,
            storesApi
        )
    }
}
