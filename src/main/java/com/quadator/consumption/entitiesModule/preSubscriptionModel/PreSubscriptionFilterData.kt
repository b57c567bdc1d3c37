/*
 * Has the same shape as PreSubscriptionData, but its results hold Datum items; @Json names map
 * each JSON key.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json

data class PreSubscriptionFilterData(
	@Json(name = "count")
	val count: Int?,
	@Json(name = "next")
	val next: String?,
	@Json(name = "previous")
	val previous: String?,
	@Json(name = "results")
	val results: List<Datum>?
)
