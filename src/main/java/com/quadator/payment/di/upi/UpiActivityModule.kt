/*
 * Provides the view models used in UpiActivity. Both go through a ViewModelProvider keyed on the
 * activity, so every injection within one activity receives the same instance, which
 * AppViewModelFactory creates once and which is kept across configuration changes.
 */
package com.quadator.payment.di.upi

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.ui.activity.UpiActivity
import com.quadator.payment.viewModel.UpiCommonViewModel
import com.quadator.payment.viewModel.UpiSelectionBsViewModel
import dagger.Module
import dagger.Provides

@Module
class UpiActivityModule {

    @Provides
    fun providesUpiSelectionBsViewModel(
        activity: UpiActivity,
        factory: AppViewModelFactory
    ): UpiSelectionBsViewModel =
        ViewModelProvider(activity, factory).get(
            UpiSelectionBsViewModel::class.java
        )

    @Provides
    fun providesUpiCommonViewModel(
        activity: UpiActivity,
        factory: AppViewModelFactory
    ): UpiCommonViewModel =
        ViewModelProvider(activity, factory).get(UpiCommonViewModel::class.java)

}
