/*
 * Provides the payment processing view model for PostPaymentActivity through the shared factory.
 */
package com.quadator.payment.di.postPaymentModule

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.ui.activity.PostPaymentActivity
import com.quadator.payment.viewModel.PaymentProcessingViewModel
import dagger.Module
import dagger.Provides

@Module
class PostPaymentActivityModule {
    /**
     * The view model is keyed to the activity's ViewModelStore, so the same instance is returned
     * across configuration changes while the activity lives.
     */
    @Provides
    fun providePaymentProcessingViewModel(
        activity: PostPaymentActivity,
        factory: AppViewModelFactory
    ): PaymentProcessingViewModel = ViewModelProvider(activity, factory)[PaymentProcessingViewModel::class.java]
}
