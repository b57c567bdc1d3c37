/*
 * Holds two optional strings read from the keys "app" and "web", each defaulting to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverPhoto(
    @Json(name = "app")
    val app: String? = null,
    @Json(name = "web")
    val web: String? = null
)
