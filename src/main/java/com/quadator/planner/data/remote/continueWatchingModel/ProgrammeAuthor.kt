/*
 * Holds the author details of a programme as Moshi decodes them. Every property is nullable, so
 * keys missing from the JSON leave those properties null.
 */
package com.quadator.planner.data.remote.continueWatchingModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgrammeAuthor(
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "username")
    val username: String?
)
