/*
 * Supplies DcEmiNumberValidationFragment with an EmiEligibilityViewModel made by the app's view
 * model factory.
 */
package com.quadator.payment.di.emi

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.ui.fragment.DcEmiNumberValidationFragment
import com.quadator.payment.viewModel.EmiEligibilityViewModel
import dagger.Provides
import dagger.Module

@Module
class DcEmiNumberValidationFragmentModule {

    @Provides
    fun providesEmiEligibilityViewModel(
        dcEmiNumberValidationFragment: DcEmiNumberValidationFragment,
        factory: AppViewModelFactory
    ): EmiEligibilityViewModel {
        // Uses the fragment as the ViewModelStoreOwner, so the model is scoped to this fragment,
        // not its activity, and other fragments do not share it.
        return ViewModelProvider(
            dcEmiNumberValidationFragment,
            factory
        )[EmiEligibilityViewModel::class.java]
    }
}
