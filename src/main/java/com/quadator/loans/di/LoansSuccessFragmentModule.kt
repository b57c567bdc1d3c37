/*
 * Supplies a LoanSetupCallViewModel built by AppViewModelFactory and scoped to
 * LoansSuccessFragment.
 */
package com.quadator.loans.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.loans.ui.fragment.LoansSuccessFragment
import com.quadator.loans.viewModel.LoanSetupCallViewModel
import dagger.Module
import dagger.Provides

@Module
class LoansSuccessFragmentModule {
    @Provides
    fun providesLoanSetupCallViewModel(
        loansSuccessFragment: LoansSuccessFragment,
        factory: AppViewModelFactory
    ): LoanSetupCallViewModel{
        // Held in this fragment's own ViewModelStore, so it is a separate instance from the one
        // the home fragment receives.
        return ViewModelProvider(loansSuccessFragment,factory).get(LoanSetupCallViewModel::class.java)
    }
}
