/*
 * Contributes a PaymentDiscountCodeFragment injector with PaymentDiscountCodeFragmentModule; being
 * listed on PaymentsHomeActivitySubcomponent makes that injector its child.
 */
package com.quadator.payment.di.paymentsHome

import com.quadator.payment.ui.fragment.PaymentDiscountCodeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaymentDiscountCodeFragModule {
    @ContributesAndroidInjector(modules = [PaymentDiscountCodeFragmentModule::class])
    abstract fun contributesPaymentDiscountCodeFragment(): PaymentDiscountCodeFragment
}
