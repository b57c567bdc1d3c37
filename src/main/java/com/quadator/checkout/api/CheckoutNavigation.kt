/*
 * Declares entry points that open checkout screens from a given Android Context and order
 * identifiers.
 */
package com.quadator.checkout.api

import android.content.Context

interface CheckoutNavigation {
    fun gotoPlatformThankYouScreen(
        context: Context,
        paymentUid: String,
        orderUid: String,
        type: String
    )

    fun gotoComparePlanScreen(context: Context, orderUid: String)
}
