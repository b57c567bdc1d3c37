/*
 * Models one leaderboard level: a level string, whether a leaderboard is available, and user
 * standings, each nullable and defaulting to null.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrizeLeaderboard(

	val level: String? = null,

	@Json(name="leaderboard_available")
	val leaderboardAvailable: Boolean? = null,

	@Json(name="user_standings")
	val userStandings: List<PrizeUserStanding>? = null
)
