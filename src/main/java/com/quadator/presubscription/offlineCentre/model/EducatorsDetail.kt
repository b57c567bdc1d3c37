/*
 * Holds one educator's profile as read from JSON. Every property is nullable, so a missing or null
 * key gives null instead of a read error.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorsDetail(
    @Json(name = "username") val username: String?,
    @Json(name = "old_avatar") val oldAvatar: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "avatar_v1") val avatarV1: String?,
    @Json(name = "bio") val bio: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "followers_count") val followersCount: Int?,
    @Json(name = "followers_label") val followersLabel: String?,
    @Json(name = "languages") val languages: List<String>?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "subject") val subject: List<Subject>?,
    @Json(name = "uid") val uid: String?
)
