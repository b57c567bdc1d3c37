/*
 * Describes one goal as nine optional fields, eight text values and an integer level, each bound
 * to its JSON key by @Json.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Appears nested inside LevelInfo as its goal property.
 */
@JsonClass(generateAdapter = true)
data class Goal(
    @Json(name = "color")
    val color: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "icon_url")
    val iconUrl: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "level")
    val level: Int?
)
