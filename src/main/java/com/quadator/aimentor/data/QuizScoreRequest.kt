/*
 * Request body that pairs a session id with score details; both fields are required and non-null.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizScoreRequest(
	@Json(name = "session_id") val sessionId: String,
	@Json(name = "score_details") val scoreDetails: ScoreDetails
)
