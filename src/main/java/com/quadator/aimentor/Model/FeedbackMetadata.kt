/*
 * Holds feedback display metadata read from JSON, where every field is an optional string that
 * defaults to null when its key is absent.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackMetadata (
    @Json(name = "image_path") val imagePath: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "feedback_type") val feedbackType: String? = null
)
