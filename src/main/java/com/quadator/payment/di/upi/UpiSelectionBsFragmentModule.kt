/*
 * Builds the UpiController for the UPI selection bottom sheet from the activity-keyed selection
 * view model and the UpiSelectionBs sheet that is being injected.
 */
package com.quadator.payment.di.upi

import com.quadator.payment.epoxy.controllers.upi.UpiController
import com.quadator.payment.ui.bottomSheets.UpiSelectionBs
import com.quadator.payment.viewModel.UpiSelectionBsViewModel
import dagger.Module
import dagger.Provides

@Module
class UpiSelectionBsFragmentModule {
    @Provides
    fun provideUpiController(
        upiSelectionBsViewModel: UpiSelectionBsViewModel,
        upiSelectionBs: UpiSelectionBs
    ): UpiController = UpiController(upiSelectionBsViewModel, upiSelectionBs)
}
