/*
 * Moshi-mapped educator record inside playlist JSON, pairing snake_case keys such as first_name
 * and is_verified_educator with camelCase fields. Every field is nullable, so an absent key
 * decodes to null, and EducatorJsonAdapter reads and writes these same twelve keys.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Educator(
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "avatar_v1")
    val avatarV1: String?,
    @Json(name = "avatar_v2")
    val avatarV2: String?,
    @Json(name = "bio")
    val bio: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "is_following")
    val isFollowing: Boolean?, // false
    @Json(name = "is_verified_educator")
    val isVerifiedEducator: Boolean?, // true
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "level_info")
    val levelInfo: LevelInfo?,
    @Json(name = "old_avatar")
    val oldAvatar: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "username")
    val username: String?
)
