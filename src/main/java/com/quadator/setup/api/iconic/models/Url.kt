/*
 * Holds an optional default URL string and its MIME type, read from JSON keys with the same names.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Url(
    @Json(name = "default")
    val default: String?,
    @Json(name = "defaultMimeType")
    val defaultMimeType: String?
)
