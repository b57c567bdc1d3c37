/*
 * Room data parsed from JSON by a Moshi-generated adapter; any missing key leaves its field null.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Room(
    val uid: String? = null,
    @Json(name = "meta_info")
    val metaInfo: String? = null,
    val name: String? = null,
    val capacity: String? = null,
    val status: Int? = null
)
