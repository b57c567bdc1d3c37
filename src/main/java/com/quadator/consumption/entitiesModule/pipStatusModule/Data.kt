/*
 * Groups two nullable flags, a list of part payments and a subscription; as a data class it
 * compares and copies by all four properties.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(

	@Json(name = "is_active_part_set") var isActivePartSet: Boolean?,

	@Json(name = "show_refund_screen") var showRefundScreen: Boolean?,

	@Json(name = "part_payments") var partPayments: List<PartPayment>?,

	@Json(name = "subscription") var subscription: Subscription?

)
