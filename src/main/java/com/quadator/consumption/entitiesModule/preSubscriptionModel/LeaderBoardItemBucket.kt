/*
 * Holds one leaderboard bucket read from JSON; all three fields are nullable, and the JSON key
 * subheader fills subHeader.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderBoardItemBucket(

	@Json(name="percentage")
	val percentage: Int?,

	@Json(name="header")
	val header: String?,

	@Json(name="subheader")
	val subHeader: String?
)
