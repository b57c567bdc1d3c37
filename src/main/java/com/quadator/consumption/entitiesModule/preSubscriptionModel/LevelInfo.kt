/*
 * Holds level details from JSON; every field defaults to null, so the object can be built with no
 * arguments.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelInfo(

	@Json(name="follower_count")
	val followerCount: Int? = null,

	@Json(name="level_id")
	val levelId: Int? = null,

	@Json(name="goal")
	val goal: Goal? = null
)
