/*
 * Holds one community feedback record: a list of choices, a description, a last-submitted time
 * string and a uid, all nullable.
 */
package com.quadator.consumption.entitiesModule.communityFeedbackModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice

@JsonClass(generateAdapter = true)
data class CommunityFeedbackModel(
    val choices: List<Choice>?,
    val description: String?,
    @Json(name = "last_submitted_at")
    val lastSubmittedAt: String?,
    val uid: String?
)
