/*
 * Holds the doubt-asking limits and flags for a user as read from JSON. The @Json annotations map
 * snake_case keys to camelCase properties. Every property is nullable and defaults to null, so a
 * missing key leaves null.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use the generated DoubtsConfigJsonAdapter instead of reflection.
 */
@JsonClass(generateAdapter = true)

data class DoubtsConfig(

	@Json(name="allowed_to_ask_new_doubt")
	val allowedToAskNewDoubt: Boolean? = null,

	@Json(name="daily_remaining_doubts_count")
	val dailyRemainingDoubtsCount: Int? = null,

	@Json(name="daily_remaining_open_doubts_count")
	val dailyRemainingOpenDoubtsCount: Int? = null,

	@Json(name="daily_total_doubts_count")
	val dailyTotalDoubtsCount: Int? = null,

	@Json(name="did_user_ask_first_doubt")
	val didUserAskFirstDoubt: Boolean? = null,

	@Json(name="daily_total_open_doubts_count")
	val dailyTotalOpenDoubtsCount: Int? = null,

	@Json(name="is_aad_available")
	val isAadAvailable: Boolean? = null,

	val sample: Sample? = null
)
