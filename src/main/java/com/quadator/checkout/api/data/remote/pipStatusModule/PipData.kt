/*
 * Holds the pip data block. Each property is nullable and mapped from a snake_case key, with part
 * payments read as a list.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PipData(
    @Json(name = "is_active_part_set")
    val isActivePartSet: Boolean?,
    @Json(name = "show_refund_screen")
    val showRefundScreen: Boolean?,
    @Json(name = "part_payments")
    val partPayments: List<PartPayment>?,
    @Json(name = "subscription")
    val subscription: Subscription?,
)
