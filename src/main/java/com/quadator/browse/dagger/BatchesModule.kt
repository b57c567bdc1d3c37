/*
 * Wires the batches screen with a BatchesViewModel scoped to BatchesFragment and a
 * BatchesController built from that fragment.
 */
package com.quadator.browse.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.browse.epoxy.controller.BatchesController
import com.quadator.browse.ui.fragments.BatchesFragment
import com.quadator.browse.viewmodel.BatchesViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class BatchesModule {

    /**
     * ViewModelProvider returns the BatchesViewModel already held for this fragment, or creates
     * one through the factory, so repeated injections share one instance.
     */
    @Provides
    fun provideCoursesViewModel(
        fragment: BatchesFragment,
        factory: AppViewModelFactory
    ) = ViewModelProvider(fragment, factory)
        .get(BatchesViewModel::class.java)

    @Provides
    fun provideBatchesController(fragment: BatchesFragment) =
        BatchesController(fragment.requireContext(), fragment)
}
