/*
 * Provides the view model for NothingPaymentActivity, obtained through the app-wide factory.
 */
package com.quadator.payment.di.nothing

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.ui.activity.NothingPaymentActivity
import com.quadator.payment.viewModel.NothingPaymentActivityViewModel
import dagger.Module
import dagger.Provides

@Module
class NothingActivityModule {

    /**
     * Because the provider is bound to the activity, the view model survives configuration changes
     * and is reused by later lookups of the same class on that activity.
     */
    @Provides
    fun providesNothingViewModel(
        activity: NothingPaymentActivity,
        factory: AppViewModelFactory
    ): NothingPaymentActivityViewModel {
        return ViewModelProvider(activity, factory)[NothingPaymentActivityViewModel::class.java]
    }
}
