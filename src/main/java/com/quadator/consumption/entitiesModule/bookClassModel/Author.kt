/*
 * Holds one author record read from or written to JSON with Moshi. Each property is mapped by
 * @Json to a snake_case key and is nullable, so a missing or null key gives null rather than
 * failing.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "bio")
    val bio: String?,
    @Json(name = "date_joined")
    val dateJoined: Long?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "is_verified_educator")
    val isVerifiedEducator: Boolean?,
    @Json(name = "languages")
    val languages: List<String?>?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "rank")
    val ranks: Ranks?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "username")
    val username: String?,
)
