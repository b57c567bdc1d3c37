/*
 * Binds the PaymentSharedPreference interface to PaymentSharedPreferenceImpl, which wraps the
 * injected PaymentSharedPref, so consumers depend only on the interface.
 */
package com.quadator.payment.di.sharedPrefModule

import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference
import com.quadator.payment.sharedPreferences.PaymentSharedPref
import com.quadator.payment.sharedPreferences.PaymentSharedPreferenceImpl
import dagger.Module
import dagger.Provides

@Module
class PaymentSharedPreferenceModule {

    @Provides
    fun providesPaymentSharedPreference(
        paymentSharedPref: PaymentSharedPref
    ): PaymentSharedPreference = PaymentSharedPreferenceImpl(paymentSharedPref)
}
