/*
 * Describes a goal as eight optional strings, each bound to its JSON key by @Json, with iconUrl
 * read from "icon_url".
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any subset of keys can be parsed.
 */
@JsonClass(generateAdapter = true)
data class Goal(
    @Json(name = "permalink")
    val permalink: String? = null,
    @Json(name = "uid")
    val uid: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "color")
    val color: String? = null,
    @Json(name = "icon_url")
    val iconUrl: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "name")
    val name: String? = null
)
