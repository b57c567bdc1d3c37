/*
 * Implements PaymentSharedPreference on top of PaymentSharedPref. Each typed getter and setter
 * maps to a fixed key, and a default is supplied when nothing is stored.
 */
package com.quadator.payment.sharedPreferences

import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference

class PaymentSharedPreferenceImpl(private val paymentSharedPref: PaymentSharedPref) :
    PaymentSharedPreference {
    override fun setPaymentEnvironmentChange(value: String) {
        paymentSharedPref.setPrefString(PaymentSharedPref.PAYMENT_ENVIRONMENT_CHANGE, value)
    }

    override fun getPaymentEnvironmentChange(): String {
        // Returns "PROD" when the key has never been set. The elvis only satisfies the nullable
        // return type of getPreString.
        return paymentSharedPref.getPreString(PaymentSharedPref.PAYMENT_ENVIRONMENT_CHANGE, "PROD") ?: "PROD"
    }

    override fun clearPreference() {
        paymentSharedPref.clearPreference()
    }

    override fun setGammaPayApiKey(value: String) {
        paymentSharedPref.setPrefString(PaymentSharedPref.GAMMA_PAY_API_KEY, value)
    }

    override fun getGammaPayApiKey(): String {
        // An empty string means no API key has been saved.
        return paymentSharedPref.getPreString(PaymentSharedPref.GAMMA_PAY_API_KEY, "") ?: ""
    }
}
