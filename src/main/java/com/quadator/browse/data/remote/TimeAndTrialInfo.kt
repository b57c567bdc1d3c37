/*
 * Holds nullable text and type. Neither has a default, so both must always be passed.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeAndTrialInfo(
    @Json(name = "text")
    val text: String?,
    @Json(name = "type")
    val type: Int?,
)
