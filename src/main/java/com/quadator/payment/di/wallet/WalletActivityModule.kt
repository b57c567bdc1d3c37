/*
 * Provides WalletViewModel from the WalletActivity's ViewModelProvider, so every injection within
 * that activity gets the same instance, built by AppViewModelFactory.
 */
package com.quadator.payment.di.wallet

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.ui.activity.WalletActivity
import com.quadator.payment.viewModel.WalletViewModel
import dagger.Module
import dagger.Provides

@Module
class WalletActivityModule {

    @Provides
    fun providesWalletViewModel(
        activity: WalletActivity,
        factory: AppViewModelFactory
    ): WalletViewModel =
        ViewModelProvider(activity, factory).get(WalletViewModel::class.java)
}
