/*
 * Holds nullable text and type values with no defaults, so every constructor call passes both.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeAndTrialInfo(
    @Json(name = "text") val text: String?,
    @Json(name = "type") val type: Int?
)
