/*
 * Groups a nullable Boolean flag with nested FeedbackMetadata and FeedbackData objects, each read
 * from the snake_case key given by @Json and null when absent.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedBackBottomSheetData(
    @Json(name = "should_ask_feedback") val shouldAskFeedback: Boolean? = null,
    @Json(name = "feedback_metadata") val feedbackMetadata: FeedbackMetadata? = null,
    @Json(name = "feedback_data") val feedbackData: FeedbackData? = null
)
