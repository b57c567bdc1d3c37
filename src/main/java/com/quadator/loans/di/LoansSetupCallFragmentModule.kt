/*
 * Supplies LoansSetupCallFragment's LoansViewModel, built by AppViewModelFactory and kept in that
 * fragment's ViewModelStore.
 */
package com.quadator.loans.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.loans.ui.fragment.LoansSetupCallFragment
import com.quadator.loans.viewModel.LoansViewModel
import dagger.Module
import dagger.Provides

@Module
class LoansSetupCallFragmentModule {
    @Provides
    fun providesLoansViewModel(
        fragment: LoansSetupCallFragment,
        factory: AppViewModelFactory
    ) = ViewModelProvider(fragment, factory).get(LoansViewModel::class.java)
}
