/*
 * Holds optional label text and a numeric type code, read from the JSON keys "text" and "type".
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeType(
    @Json(name = "text") val text: String? = null,
    @Json(name = "type") val type: Int? = null
)
