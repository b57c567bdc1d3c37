/*
 * Declares string getters and setters for a payment environment value and an API key, plus
 * clearing.
 */
package com.quadator.payment.api.sharedPreferences

interface PaymentSharedPreference {
    fun clearPreference()
    fun setPaymentEnvironmentChange(value: String)
    fun getPaymentEnvironmentChange(): String
    fun setGammaPayApiKey(value: String)
    fun getGammaPayApiKey(): String
}
