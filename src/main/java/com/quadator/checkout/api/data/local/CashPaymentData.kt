/*
 * Bundles cash-payment flags and ids, all private to this class.
 */
package com.quadator.checkout.api.data.local

data class CashPaymentData(
    private val isCashPaymentAvailable: Boolean,
    private val isClash: Boolean,
    private val goalUid: String?,
    private val uid: String?
)
