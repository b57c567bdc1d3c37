/*
 * Holds a goal uid and a vertical type, both required, mapped to snake_case JSON keys.
 */
package com.quadator.livementorship.api.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrialOnboardingData(
	@Json(name = "goal_uid") val goalUid: String,
	@Json(name = "vertical_type") val verticalType: Int
)
