/*
 * Builds the Google Play billing pieces for the payment methods fragment. The view model comes
 * from the fragment's store. The billing client observer and the support controller are created
 * directly from the fragment, so they rely on it being attached when injection runs.
 */
package com.quadator.payment.di.paymentsHome

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.api.playBilling.PlayBillingClientObserver
import com.quadator.payment.epoxy.controllers.payment.PaymentGoogleBillingSupportController
import com.quadator.payment.ui.fragment.PaymentMethodsHomeFragment
import com.quadator.payment.viewModel.GooglePlayBillingViewModel
import dagger.Module
import dagger.Provides

@Module
class PaymentMethodsHomeFragmentModule {
    /**
     * This uses the same fragment-scoped lookup as the other modules, so the view model outlives
     * view recreation but not the fragment itself.
     */
    @Provides
    fun providesGooglePlayBillingViewModel(
        fragment: PaymentMethodsHomeFragment,
        factory: AppViewModelFactory
    ): GooglePlayBillingViewModel =
        ViewModelProvider(fragment, factory)[GooglePlayBillingViewModel::class.java]

    /**
     * requireContext throws IllegalStateException if the fragment is not attached. The observer
     * receives the fragment's lifecycleScope, which is cancelled when the fragment is destroyed.
     */
    @Provides
    fun providesGooglePlayBillingClientObserver(
        fragment: PaymentMethodsHomeFragment
    ): PlayBillingClientObserver =
        PlayBillingClientObserver(fragment.requireContext(), fragment.lifecycleScope)

    /**
     * requireActivity likewise throws before attachment, and the fragment itself is passed as the
     * controller's second argument.
     */
    @Provides
    fun providePaymentGoogleBillingSupportController(
        fragment: PaymentMethodsHomeFragment)
    : PaymentGoogleBillingSupportController =
        PaymentGoogleBillingSupportController(fragment.requireActivity(), fragment)
}
