/*
 * Dagger module for the detail screen that builds the list controller with the fragment as its
 * click listener and gets the fragment's view model through the shared factory.
 */
package com.quadator.payincash.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payincash.epoxy.controller.PicDetailsEpoxyController
import com.quadator.payincash.ui.PICDetailFragment
import com.quadator.payincash.viewModels.PicDetailsViewModel
import dagger.Module
import dagger.Provides

@Module
class PICDetailFragmentModule {
    @Provides
    fun providesController(
        clickHandler: PICDetailFragment
    ): PicDetailsEpoxyController =
        PicDetailsEpoxyController(clickHandler)
    /**
     * Keyed on the fragment, the provider reuses the stored instance and calls the factory only
     * when none exists yet.
     */
    @Provides
    fun providesUpiSelectionBsViewModel(picDetailFragment: PICDetailFragment, factory: AppViewModelFactory): PicDetailsViewModel =
        ViewModelProvider(picDetailFragment, factory).get(PicDetailsViewModel::class.java)
}
