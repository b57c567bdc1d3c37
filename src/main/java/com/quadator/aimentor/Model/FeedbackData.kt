/*
 * Moshi model with a uid, text, an integer activity type and a list of Option, each null when its
 * JSON key is absent.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackData(
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "activity_type") val activityType: Int? = null,
    @Json(name = "options") val options: List<Option>? = null
)
