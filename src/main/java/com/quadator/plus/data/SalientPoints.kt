/*
 * Holds an optional list of strings under text and an optional integer under duration_seconds.
 */
package com.quadator.plus.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalientPoints(
    @Json(name = "text") val text: List<String>? = null,
    @Json(name = "duration_seconds") val durationSeconds: Int? = null
)
