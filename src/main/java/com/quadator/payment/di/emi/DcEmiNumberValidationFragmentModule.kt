package com.quadator.payment.di.emi

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.ui.fragment.DcEmiNumberValidationFragment
import com.quadator.payment.viewModel.EmiEligibilityViewModel

class DcEmiNumberValidationFragmentModule {

    fun providesEmiEligibilityViewModel(
        dcEmiNumberValidationFragment: DcEmiNumberValidationFragment,
        factory: AppViewModelFactory
    ): EmiEligibilityViewModel {
        // The fragment is the owner, not the activity, so this EmiEligibilityViewModel lives and
        // is cleared with this fragment alone.
        return ViewModelProvider(
            dcEmiNumberValidationFragment,
            factory
        )[EmiEligibilityViewModel::class.java]
    }
}
