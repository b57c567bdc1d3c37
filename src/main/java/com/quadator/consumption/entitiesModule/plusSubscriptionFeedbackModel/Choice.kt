/*
 * Holds one feedback choice with its options and latest feedback; every field is nullable, so
 * absent JSON keys stay null.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Choice(
    @Json(name = "description") val description: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "latest_feedback") val latestFeedback: LatestFeedback?,
    @Json(name = "options") val options: List<Option>?
)
