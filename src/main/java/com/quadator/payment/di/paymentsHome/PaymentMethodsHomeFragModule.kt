/*
 * Contributes a PaymentMethodsHomeFragment injector with PaymentMethodsHomeFragmentModule;
 * PaymentsHomeActivitySubcomponent lists this module, making the injector its child.
 */
package com.quadator.payment.di.paymentsHome

import com.quadator.payment.ui.fragment.PaymentMethodsHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaymentMethodsHomeFragModule {
    @ContributesAndroidInjector(modules = [PaymentMethodsHomeFragmentModule::class])
    abstract fun contributesPaymentMethodsHomeFragment(): PaymentMethodsHomeFragment
}
