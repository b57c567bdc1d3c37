/*
 * Holds a contest rating summary read from JSON by the Moshi adapter below. Snake_case keys map to
 * camelCase properties, and every number key that is absent falls back to 0.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestRatingResponse(
    @Json(name = "highest_rating") val highestRating: Int?=0,
    @Json(name = "current_rating") val currentRating: Int? = 0,
    val graph: List<ContestGraph>?,
    val days: Int? = 0,
    val rank: Int? = 0,
    @Json(name = "rating_change") val ratingChange: Int? = 0,
    @Json(name = "last_30_days_change") val last30DaysChange: Int? = 0
)
