/*
 * Holds nullable text and an integer type, both defaulting to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeType(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "type")
    val type: Int? = null,
)
