/*
 * Wires the home batches fragment with a BatchesController and a BrowseHomeBatchesViewModel scoped
 * to HomeBatchesFragment.
 */
package com.quadator.browse.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.browse.epoxy.controller.BatchesController
import com.quadator.browse.ui.BrowseActivity
import com.quadator.browse.ui.fragments.HomeBatchesFragment
import com.quadator.browse.viewmodel.BrowseHomeBatchesViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class HomeBatchesModule {

    /**
     * The context comes from BrowseActivity instead of the fragment's requireContext(), so the
     * fragment is passed only as the controller's second argument, and the activity must be
     * present in the graph.
     */
    @Provides
    fun provideBatchesController(context: BrowseActivity, fragment: HomeBatchesFragment) =
        BatchesController(context, fragment)

    @Provides
    fun provideBrowseBatchesViewModel(
        fragment: HomeBatchesFragment,
        factory: AppViewModelFactory
    ) = ViewModelProvider(fragment, factory)
        .get(BrowseHomeBatchesViewModel::class.java)
}
