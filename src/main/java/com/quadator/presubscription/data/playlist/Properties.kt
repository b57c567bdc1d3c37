/*
 * Holds ten nullable fields read from a JSON object; each @Json name maps a snake_case key such as
 * live_at onto its camelCase property, and a key missing from the input leaves that property null.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Properties(
    @Json(name = "attendance")
    val attendance: Int?,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "live_at")
    val liveAt: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "post_thumbnail")
    val postThumbnail: String?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "state")
    val state: Int?,
    @Json(name = "uid")
    val uid: String?
)
