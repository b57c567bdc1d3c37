/*
 * Describes an author record read from JSON, mapping snake_case keys such as first_name and
 * level_info onto Kotlin properties; every field is nullable, so a missing or null key leaves its
 * property null.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "avatar_v1") val avatarV1: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "username") val username: String?,
    @Json(name = "is_following") val isFollowing: Boolean?,
    @Json(name = "level_info") val levelInfo: LevelInfo?
)
