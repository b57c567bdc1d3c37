/*
 * Holds one author's public profile as read from the API's JSON, with each snake_case key mapped
 * to a Kotlin property. Every property is nullable and defaults to null, so any key missing from
 * the payload leaves its property null. Counts and the rating are kept as strings, while
 * liveMinutes is a Long and levelInfo is a nested LevelInfo object.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with AuthorsJsonAdapter, which reads and writes exactly the sixteen keys
 * named below.
 */
@JsonClass(generateAdapter = true)
data class Authors(

    @Json(name = "username")
    val username: String? = null,

    @Json(name = "bio")
    val bio: String? = null,

    @Json(name = "first_name")
    val firstName: String? = null,

    @Json(name = "last_name")
    val lastName: String? = null,

    @Json(name = "profile_since")
    val profileSince: String? = null,

    @Json(name = "avg_rating")
    val avgRating: String? = null,

    @Json(name = "old_avatar")
    val oldAvatar: String? = null,

    @Json(name = "is_verified_educator")
    val isVerifiedEducator: Boolean? = null,

    @Json(name = "followers_count")
    val followersCount: String? = null,

    @Json(name = "avatar_v1")
    val avatarV1: String? = null,

    @Json(name = "avatar")
    val avatar: String? = null,

    @Json(name = "avatar_v2")
    val avatarV2: String? = null,

    @Json(name = "live_minutes")
    val liveMinutes: Long? = null,

    @Json(name = "level_info")
    val levelInfo: LevelInfo? = null,

    @Json(name = "uid")
    val uid: String? = null,

    @Json(name = "follows_count")
    val followsCount: String? = null
)
