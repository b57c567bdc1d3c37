/*
 * Holds one payment status record read from JSON, with the two snake_case keys mapped by @Json and
 * every field nullable.
 */
package com.quadator.payment.data.remote.paymentStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentStatus(
    @Json(name = "order_id")
    val orderId: String?,
    val uid: String?,
    val type: Int?,
    @Json(name = "purchase_token")
    val purchaseToken: String?,
    val state: Int?,
    val referral: Any?
)
