/*
 * Holds whether a feedback entry is selected and its review text, both nullable and read from
 * snake_case keys.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestFeedback(
    @Json(name = "is_selected") val isSelected: Boolean?,
    @Json(name = "review_text") val reviewText: String?
)
