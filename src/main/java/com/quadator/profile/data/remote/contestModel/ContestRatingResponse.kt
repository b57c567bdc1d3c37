/*
 * Contest rating summary. Each Int field defaults to 0 when it is omitted from the constructor;
 * graph has no default, so every caller passes it, possibly as null.
 */
package com.quadator.profile.data.remote.contestModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestRatingResponse(
    @Json(name = "highest_rating")
    val highestRating: Int? = 0,
    @Json(name = "current_rating")
    val currentRating: Int? = 0,
    val graph: List<ContestGraph>?,
    val days: Int? = 0,
    val rank: Int? = 0,
    @Json(name = "rating_change")
    val ratingChange: Int? = 0,
    @Json(name = "last_30_days_change")
    val last30DaysChange: Int? = 0
)
