/*
 * Supplies a LoanSetupCallViewModel to LoansHomeFragment through ViewModelProvider with the shared
 * AppViewModelFactory.
 */
package com.quadator.loans.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.loans.ui.fragment.LoansHomeFragment
import com.quadator.loans.viewModel.LoanSetupCallViewModel
import dagger.Module
import dagger.Provides

@Module
class LoansHomeFragmentModule {
    @Provides
    fun providesLoanSetupCallViewModel(
        loansHomeFragment: LoansHomeFragment,
        factory: AppViewModelFactory
    ):LoanSetupCallViewModel{
        // Scoped to the fragment, so repeated requests return the same instance while its
        // ViewModelStore lives.
        return ViewModelProvider(loansHomeFragment,factory).get(LoanSetupCallViewModel::class.java)
    }
}
