/*
 * Supplies the educator filter bottom sheet with an EducatorFilterController built from its
 * context and with a BatchesViewModel.
 */
package com.quadator.browse.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.browse.ui.educatorfilter.EducatorFilterBottomSheet
import com.quadator.browse.ui.educatorfilter.EducatorFilterController
import com.quadator.browse.viewmodel.BatchesViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class EducatorFilterBSFragModule {

    @Provides
    fun provideEducatorFilterController(fragment: EducatorFilterBottomSheet) =
        EducatorFilterController(fragment.requireContext())

    /**
     * The owner is the bottom sheet, so this ViewModel lives in the sheet's own store and is a
     * separate instance from a BatchesViewModel held by any other owner.
     */
    @Provides
    fun provideBatchesViewModel(
        fragment: EducatorFilterBottomSheet,
        factory: AppViewModelFactory
    ) = ViewModelProvider(fragment, factory)
        .get(BatchesViewModel::class.java)
}
