/*
 * Batch reference read from JSON; every field is nullable, and the relative_link key fills
 * relativeLink.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionItemDetailsBatch(
    val name: String?,
    val permalink: String?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    val uid: String?
)
