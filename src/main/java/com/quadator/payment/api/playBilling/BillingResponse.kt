/*
 * Classifies a Play Billing response code into groups that callers test one by one. None of the
 * named constants appears in more than one group.
 */
package com.quadator.payment.api.playBilling

import com.android.billingclient.api.BillingClient

// Wrapper around a Play Billing response code
@JvmInline
value class BillingResponse(val code: Int) {

    /**
     * Each call builds a new set and then checks whether the code belongs to it.
     */
    fun isNonrecoverableError(): Boolean =
        code in setOf(
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR
        )

    fun isTerribleFailure(): Boolean =
        code in setOf(
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED
        )

    /**
     * Matches only the literal code 500, not a named BillingClient constant.
     */
    fun getStartLoading(): Boolean = code in setOf(500)

    fun getCanFailGracefully(): Boolean = code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED

    fun isOk(): Boolean = code == BillingClient.BillingResponseCode.OK
}
