package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds a gender's display name and numeric code; both JSON keys are required.
 */
@JsonClass(generateAdapter = true)
data class Gender(
    @Json(name = "name") val name: String,
    @Json(name = "gender_code") val code: Int
)
