/*
 * A feedback submission reply carrying a feedback log id and a result string, both optional.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineLearnerSubscriptionFeedbackResponse(
        @Json(name = "feedback_log_id")
        val feedbackLogId: String?,
        val result: String?
)
