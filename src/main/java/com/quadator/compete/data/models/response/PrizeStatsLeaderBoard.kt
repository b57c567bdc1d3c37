/*
 * Groups a list of PrizeLeaderboard entries with an optional subtitle and title, all defaulting to
 * null.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrizeStatsLeaderBoard(

	val leaderboard: List<PrizeLeaderboard>? = null,

	val subtitle: String? = null,

	val title: String? = null
)
