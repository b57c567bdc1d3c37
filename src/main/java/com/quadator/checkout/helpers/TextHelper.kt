/*
 * Maps a currency code to its symbol; INR gives ₹, any other code or null gives an empty string.
 */
package com.quadator.checkout.helpers

object TextHelper {
    const val INR = "INR"
    const val INR_SYMBOL = "₹"

    fun getCurrencySymbol(currency: String?): String {
        return if (currency.equals(INR)) INR_SYMBOL else ""
    }
}
