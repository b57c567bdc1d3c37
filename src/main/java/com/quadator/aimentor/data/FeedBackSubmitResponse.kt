/*
 * Response to a feedback submission, holding two non-null strings that must both be present in the
 * JSON.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedBackSubmitResponse(

	@Json(name="success_code")
	val successCode: String,

	@Json(name="message")
	val message: String
)
