/*
 * Supplies PaymentThankYouActivity with a view model tied to the activity and a PaymentEvents
 * object built on the analytics manager.
 */
package com.quadator.checkout.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.checkout.PaymentThankYouActivity
import com.quadator.checkout.events.PaymentEvents
import com.quadator.checkout.viewmodel.PaymentThankYouViewModel
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

/**
 * Dagger module for PaymentThankYouActivity.
 */
@Module
class PaymentThankYouActivityModule {
    /**
     * The factory creates the view model only when none is stored for this activity yet. Later
     * calls return the stored one.
     */
    @Provides
    fun providePaymentThankYouViewModel(
        activity: PaymentThankYouActivity,
        factory: AppViewModelFactory
    ): PaymentThankYouViewModel = ViewModelProvider(activity, factory).get(PaymentThankYouViewModel::class.java)

    @Provides
    fun providePaymentEvents(analyticsManager: IAnalyticsManager): PaymentEvents {
        return PaymentEvents(analyticsManager)
    }
}
