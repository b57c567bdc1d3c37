/*
 * Carries the order id, auth token, optional amount and isDotp flag for a card payment.
 */
package com.quadator.payment.viewModel

class CardPaymentData(
    private val paymentMethod: String,
    val orderId: String,
    val authToken: String,
    val amount : Double?,
    val isDotp : Boolean?
)
