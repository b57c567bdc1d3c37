/*
 * With no modules listed, this PaymentProcessingFragment injector gets only its parent's bindings;
 * PostPaymentActivitySubcomponent installs this module.
 */
package com.quadator.payment.di.postPaymentModule

import com.quadator.payment.ui.fragment.PaymentProcessingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaymentProcessingFragModule {
    @ContributesAndroidInjector
    abstract fun contributesPaymentProcessingFragment(): PaymentProcessingFragment
}
