/*
 * Nullable author profile record; the @Json names map snake_case JSON keys such as first_name onto
 * camelCase properties, and both follower counts are held as strings.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author (

    val username: String?,

    @Json(name = "first_name")
    val firstName: String?,

    @Json(name = "last_name")
    val lastName: String?,

    val bio: String?,

    val uid: String?,

    val avatar: String?,

    @Json(name = "avatar_v1")
    val avatarV1: String?,

    @Json(name = "is_verified_educator")
    val isVerifiedEducator: Boolean?,

    @Json(name = "followers_count")
    val followersCount: String?,

    @Json(name = "follows_count")
    val followsCount: String?,

    @Json(name = "profile_since")
    val profileSince: String?
)
