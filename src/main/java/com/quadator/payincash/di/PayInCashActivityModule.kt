/*
 * Dagger module that supplies PicViewModel from a ViewModelProvider keyed on the home activity, so
 * the instance lives in that activity's ViewModel store and the shared factory creates it when
 * absent.
 */
package com.quadator.payincash.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payincash.ui.PayInCashHomeActivity
import com.quadator.payincash.viewModels.PicViewModel
import dagger.Module
import dagger.Provides

@Module
class PayInCashActivityModule {

    @Provides
    fun providesUpiSelectionBsViewModel(payInCashHomeActivity: PayInCashHomeActivity, factory: AppViewModelFactory): PicViewModel =
        ViewModelProvider(payInCashHomeActivity, factory).get(PicViewModel::class.java)
}
