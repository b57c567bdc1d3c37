/*
 * Holds one tax line after credits: an optional amount and label, the same shape as TaxBreakdown
 * but a separate type.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdownWithCredit(
	@Json(name = "amount")
	var amount: Double?,

	@Json(name = "label")
	var label: String?
)
