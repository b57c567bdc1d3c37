/*
 * Binds ApplyReferralViewModel for the discount code fragment by looking it up on the fragment's
 * own ViewModelStore through the app factory.
 */
package com.quadator.payment.di.paymentsHome

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.ui.fragment.PaymentDiscountCodeFragment
import com.quadator.payment.viewModel.ApplyReferralViewModel
import dagger.Module
import dagger.Provides

@Module
class PaymentDiscountCodeFragmentModule {
    /**
     * The fragment instance must come from the graph, and the view model lives until that
     * fragment's store is cleared.
     */
    @Provides
    fun providesPaymentsViewModel(
        fragment: PaymentDiscountCodeFragment,
        factory: AppViewModelFactory
    ): ApplyReferralViewModel = ViewModelProvider(fragment, factory)[ApplyReferralViewModel::class.java]
}
