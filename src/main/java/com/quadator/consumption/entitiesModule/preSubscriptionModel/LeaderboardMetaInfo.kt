/*
 * Holds leaderboard metadata: a nullable value_props list, stored as valueProps, and a nullable
 * rank.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardMetaInfo(

	@Json(name="value_props")
	val valueProps: List<ValueProps>?,

	@Json(name="rank")
	val rank: Int?
)
