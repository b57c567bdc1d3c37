/*
 * Models an author profile from JSON, binding each property to its snake_case key through @Json;
 * every property is nullable, and level_info nests a LevelInfo object.
 */
package com.quadator.consumption.entitiesModule.curriculumModel

import com.squareup.moshi.Json
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

data class Author(
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "avatar_v1")
    val avatarV1: String?,
    @Json(name = "avatar_v2")
    val avatarV2: String?,
    @Json(name = "avg_rating")
    val avgRating: String?,
    @Json(name = "bio")
    val bio: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "followers_count")
    val followersCount: String?,
    @Json(name = "follows_count")
    val followsCount: String?,
    @Json(name = "is_verified_educator")
    val isVerifiedEducator: Boolean?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "level_info")
    val levelInfo: LevelInfo?,
    @Json(name = "live_minutes")
    val liveMinutes: Int?,
    @Json(name = "old_avatar")
    val oldAvatar: String?,
    @Json(name = "profile_since")
    val profileSince: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "username")
    val username: String?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "relative_link")
    val relativeLink: String?,
)
