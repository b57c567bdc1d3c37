/*
 * Holds app and web strings, each nullable and defaulting to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Thumbnail(
    @Json(name = "app")
    val app: String? = null,
    @Json(name = "web")
    val web: String? = null,
)
