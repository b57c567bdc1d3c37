/*
 * Holds an optional icon URL, read from "icon_url", and an optional list of text values.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bullet(
        @Json(name = "icon_url") val icon: String?,
        val values: List<String>?)
