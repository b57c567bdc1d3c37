package com.quadator.payment.data.local

/**
 * Wraps the NewPaymentMethod list used as Google Billing payment UI data.
 */
data class GoogleBillingPaymentUiData(
    val paymentMethods: List<NewPaymentMethod>
)
