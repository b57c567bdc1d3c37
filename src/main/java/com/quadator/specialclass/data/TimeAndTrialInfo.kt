/*
 * Holds an optional text and an optional integer type read from JSON.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeAndTrialInfo(
    @Json(name = "text")
    val text: String?,
    @Json(name = "type")
    val type: Int?
)
