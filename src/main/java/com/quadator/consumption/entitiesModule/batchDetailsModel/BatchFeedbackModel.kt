/*
 * Holds a batch's feedback as read from JSON: its choices, description, last submission time and
 * uid, each nullable, so any key may be absent.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice

@JsonClass(generateAdapter = true)
data class BatchFeedbackModel(

    @Json(name = "choices")
    val choices: List<Choice>?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "last_submitted_at")
    val lastSubmittedAt: String?,

    @Json(name = "uid")
    val uid: String?
)
