/*
 * A feedback form payload: a list of Choice entries plus a description, a last-submitted timestamp
 * kept as a raw string, and a uid.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so parsing succeeds when any of these keys is missing.
 */
@JsonClass(generateAdapter = true)
data class PlusSubscriptionFeedbackModel(
        @Json(name = "choices")
        val choices: List<Choice>?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "last_submitted_at")
        val lastSubmittedAt: String?,
        @Json(name = "uid")
        val uid: String?
)
