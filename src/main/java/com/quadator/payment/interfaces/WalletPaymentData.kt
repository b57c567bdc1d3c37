/*
 * Holds payment method, order id, auth token and an amount that defaults to null.
 */
package com.quadator.payment.interfaces

class WalletPaymentData(
    val paymentMethod: String,
    val orderId: String,
    val authToken: String,
    val amount: Double? = null
)
