/*
 * Holds optional feedback choices, a description, a uid and the last submission time kept as an
 * unparsed string.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice

@JsonClass(generateAdapter = true)
data class BatchRatingFeedbackOptionResponse(
    val choices: List<Choice>?,
    val description: String?,
    @Json(name = "last_submitted_at")
    val lastSubmittedAt: String?,
    val uid: String?
)
