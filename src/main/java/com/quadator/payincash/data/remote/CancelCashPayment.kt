/*
 * Holds a required gateway number and order id, serialized by Moshi with the id under the JSON key
 * order_id.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelCashPayment(
    val gateway: Int,

    @Json(name = "order_id")
    val orderId: String
)
