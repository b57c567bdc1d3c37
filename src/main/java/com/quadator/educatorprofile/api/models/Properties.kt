/*
 * Holds the ten fields of one JSON object. Each field is nullable and defaults to null, so any key
 * missing from the JSON leaves its property null.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Properties(
    @Json(name = "permalink") val permalink: String? = null,
    @Json(name = "attendance") val attendance: Int? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "post_thumbnail") val postThumbnail: String? = null,
    @Json(name = "relative_link") val relativeLink: String? = null,
    @Json(name = "live_at") val liveAt: String? = null,
    @Json(name = "state") val state: Int? = null,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "name") val name: String? = null,
)
