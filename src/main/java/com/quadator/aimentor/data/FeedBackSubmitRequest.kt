/*
 * Request body for submitting feedback; every property is nullable and defaults to null, and @Json
 * maps each one to its snake_case key.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedBackSubmitRequest(

	@Json(name="question_uid")
	val questionUid: String? = null,

	@Json(name="options")
	val options: List<String>? = null,

	@Json(name="activity_type")
	val activityType: Int? = null,

	@Json(name="others")
	val others: String? = null,

	@Json(name="feedback_type")
	val feedbackType: String? = null
)
