/*
 * A contest rating payload mapped from snake_case JSON keys through Moshi's Json annotations, with
 * every property nullable.
 */
package com.quadator.consumption.entitiesModule.contestModel

import com.squareup.moshi.Json

data class ContestRatingResponse(
        @Json(name = "highest_rating") val highestRating: Int?=0,
        @Json(name = "current_rating") val currentRating: Int?=0,
        @Json(name = "graph") val graph: List<ContestGraph>?,
        @Json(name = "days") val days: Int?=0,
        @Json(name = "rank") val rank: Int?=0,
        @Json(name = "rating_change") val ratingChange: Int?=0,
        @Json(name = "last_30_days_change") val last30DaysChange: Int?=0
)
