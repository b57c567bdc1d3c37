/*
 * Dagger module for the payment status screen that supplies the receipt controller, with the
 * status fragment handling its clicks, and that fragment's view model from the shared factory.
 */
package com.quadator.payincash.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payincash.epoxy.controller.PicReceiptController
import com.quadator.payincash.ui.PicStatusFragment
import com.quadator.payincash.viewModels.PicStatusViewModel
import dagger.Module
import dagger.Provides

@Module
class PICPaymentDoneFragmentModule {
    @Provides
    fun providesController(
        clickHandler: PicStatusFragment
    ) =  PicReceiptController(clickHandler)
    /**
     * With no declared return type, the bound type is the inferred PicStatusViewModel.
     */
    @Provides
    fun providesUpiSelectionBsViewModel(fragment: PicStatusFragment, factory: AppViewModelFactory) =
        ViewModelProvider(fragment, factory).get(
            PicStatusViewModel::class.java)
}
