/*
 * Holds a count, next and previous strings, and a results list of Result, all nullable so absent
 * keys decode to null.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreSubscriptionData(
	@Json(name = "count")
	val count: Int?,
	@Json(name = "next")
	val next: String?,
	@Json(name = "previous")
	val previous: String?,
	@Json(name = "results")
	val results: List<Result>?
)
