/*
 * Holds a type string, order id, auth token and an amount that defaults to null.
 */
package com.quadator.payment.interfaces

class UpiAppPaymentData(
    val type: String,
    val orderId: String,
    val authToken: String,
    val amount: Double? = null
)
