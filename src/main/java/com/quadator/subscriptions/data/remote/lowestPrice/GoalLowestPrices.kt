/*
 * Carries one duration unit with three nullable prices read from JSON; a key that is absent or
 * null gives null.
 */
package com.quadator.subscriptions.data.remote.lowestPrice

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalLowestPrices(
    @Json(name = "duration_unit")
    val durationUnit: String?,
    @Json(name = "plus_lowest_price")
    val plusLowestPrice: Double?,
    @Json(name = "lowest_price")
    val lowestPrice: Double?,
    @Json(name = "iconic_lowest_price")
    val iconicLowestPrice: Double?
)
