/*
 * Wires DebitCardEmiTenureFragment with a TenureController that reports clicks back to the
 * fragment, and with an EmiEligibilityViewModel from the app factory.
 */
package com.quadator.payment.di.emi

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.epoxy.controllers.emi.TenureController
import com.quadator.payment.ui.fragment.DebitCardEmiTenureFragment
import com.quadator.payment.viewModel.EmiEligibilityViewModel
import dagger.Provides
import dagger.Module

@Module
class DebitCardEmiTenureFragmentModule {

    @Provides
    fun providesController(clickHandler: DebitCardEmiTenureFragment): TenureController =
        TenureController(clickHandler)

    @Provides
    fun providesEmiEligibilityViewModel(
        debitCardEmiTenureFragment: DebitCardEmiTenureFragment,
        factory: AppViewModelFactory
    ): EmiEligibilityViewModel {
        // Keyed to this fragment's store, so this is a different EmiEligibilityViewModel instance
        // from the one DcEmiNumberValidationFragment gets. State does not pass between the two
        // fragments through this model.
        return ViewModelProvider(
            debitCardEmiTenureFragment,
            factory
        )[EmiEligibilityViewModel::class.java]
    }
}
