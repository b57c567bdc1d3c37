/*
 * Provides the activity-scoped PaymentsViewModel for PaymentsHomeActivity via the app view model
 * factory.
 */
package com.quadator.payment.di.paymentsHome

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.PaymentsHomeActivity
import com.quadator.payment.viewModel.PaymentsViewModel
import dagger.Module
import dagger.Provides

@Module
class PaymentsHomeActivityModule {
    /**
     * Any other lookup of PaymentsViewModel on this activity's store returns this same instance.
     */
    @Provides
    fun providesPaymentsViewModel(activity: PaymentsHomeActivity, factory: AppViewModelFactory): PaymentsViewModel =
        ViewModelProvider(activity, factory)[PaymentsViewModel::class.java]
}
