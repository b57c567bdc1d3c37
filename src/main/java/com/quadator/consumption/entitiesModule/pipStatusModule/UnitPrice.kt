/*
 * Pairs an optional unit string with an optional integer value, each read from a JSON key of the
 * same name.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitPrice(

	@Json(name = "unit")
	var unit: String?,

	@Json(name = "value")
	var value: Int?
)
