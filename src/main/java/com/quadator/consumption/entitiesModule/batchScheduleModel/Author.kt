/*
 * Describes an author profile decoded by Moshi, with each property bound to a snake_case JSON key
 * through @Json, such as first_name to firstName. Every field is nullable, so missing keys or JSON
 * nulls leave null; the counts and rating arrive as strings while live_minutes is a Long, and
 * level_info nests a LevelInfo.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "username") var username: String?,

    @Json(name = "first_name") var firstName: String?,

    @Json(name = "last_name") var lastName: String?,

    @Json(name = "bio") var bio: String?,

    @Json(name = "uid") var uid: String?,

    @Json(name = "avatar") var avatar: String?,

    @Json(name = "is_verified_educator") var isVerifiedEducator: Boolean?,

    @Json(name = "followers_count") var followersCount: String?,

    @Json(name = "follows_count") var followsCount: String?,

    @Json(name = "profile_since") var profileSince: String?,

    @Json(name = "avg_rating") var avgRating: String?,

    @Json(name = "live_minutes") var liveMinutes: Long?,

    @Json(name = "permalink") var permalink: String?,

    @Json(name = "relative_link") var relativeLink: String?,

    @Json(name = "level_info")
    val levelInfo: LevelInfo?
)
