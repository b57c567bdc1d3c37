/*
 * Holds the eleven fields of one JSON object, each tied to its snake_case key through the Json
 * annotation and read and written by PropertiesJsonAdapter.
 */
package com.quadator.crashcourse.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with no default, so an absent key or a JSON null simply leaves that
 * property null.
 */
@JsonClass(generateAdapter = true)
data class Properties(
    @Json(name = "class_type") val classType: Int?,
    @Json(name = "has_watched") val hasWatched: Boolean?,
    @Json(name = "name") val name: String?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "state") val state: Int?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "video_duration") val videoDuration: Int?,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "watch_time") val watchTime: Int?
)
