package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds a language's display name and numeric code, both required, read from name and
 * language_code.
 */
@JsonClass(generateAdapter = true)
data class Language(
    @Json(name = "name") val name: String,
    @Json(name = "language_code") val code: Int
)
