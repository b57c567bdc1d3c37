/*
 * Holds one tax line, an optional amount and label, under JSON keys of the same names.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdown(

	@Json(name = "amount")
	var amount: Double?,

	@Json(name = "label")
	var label: String?
)
