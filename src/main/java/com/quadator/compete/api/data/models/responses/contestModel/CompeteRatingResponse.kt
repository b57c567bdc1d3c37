/*
 * Holds a user's rating profile as read from JSON: current and highest rating, rating changes, the
 * rating history graph, rank, activity, duration filters and the user's name and avatar.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates CompeteRatingResponseJsonAdapter from this class; the Int defaults apply only
 * when a key is absent from the JSON, and an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class CompeteRatingResponse(
    @Json(name = "highest_rating")
    val highestRating: Int? = 0,
    @Json(name = "current_rating")
    val currentRating: Int? = -1,
    val graph: List<ContestGraph>?,
    val days: Int? = 0,
    val rank: CompeteRank?,
    @Json(name = "rating_change")
    val ratingChange: Int? = 0,
    @Json(name = "last_30_days_change")
    val last30DaysChange: Int? = 0,
    @Json(name = "compete_aggregate_info")
    val competeAggregateInfo: CompeteAggregateInfo?,
    @Json(name = "user_activity")
    val userActivity: List<UserActivity>?,
    @Json(name = "duration_filters")
    val filters: Filters?,
    val avatar: String?,
    val first_name: String?,
    val last_name: String?
)
