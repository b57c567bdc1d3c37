package com.quadator.payment.api.sharedPreferences

/**
 * Read-write payment settings; implementations decide storage and what clearPreference removes.
 */
interface PaymentSharedPreference {
    fun clearPreference()
    var paymentEnvironmentChange: String
    var gammaPayApiKey: String
}
