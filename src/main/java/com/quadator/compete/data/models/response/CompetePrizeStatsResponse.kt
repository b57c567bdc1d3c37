/*
 * Holds prize statistics (daily leaderboard, winners and the user's rating), each defaulting to
 * null when its key is absent.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetePrizeStatsResponse(
    @Json(name = "daily_leaderboard") val dailyLeaderboard: PrizeStatsLeaderBoard? = null,
    val winners: PrizeStatsLeaderBoard? = null,
    @Json(name = "user_rating") val userRating: Int? = null,
)
