/*
 * Pairs a non-null list of FeedbackData with optional free-text feedback and a batch uid, under
 * snake_case JSON keys.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchRatingSubmitRequest(
    @Json(name = "feedback_data")
    val feedbackData: List<FeedbackData>,
    @Json(name = "other_feedback")
    val otherFeedback: String?,
    @Json(name = "batch_uid")
    val batchUid: String?
)
