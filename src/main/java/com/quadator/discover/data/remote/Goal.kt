/*
 * Holds one goal as decoded from JSON; every property is an optional string defaulting to null,
 * and the key icon_url maps to iconUrl.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    val color: String? = null,
    val description: String? = null,

    @Json(name = "icon_url")
    val iconUrl: String? = null,
    val name: String? = null,
    val permalink: String? = null,
    val slug: String? = null,
    val title: String? = null,
    val uid: String? = null
)
