/*
 * Holds one author's profile as it arrives in batch-details JSON, decoded by Moshi into a single
 * data class. Moshi's @Json names map the snake_case keys onto camelCase properties. Every
 * property is nullable, so missing or null values come through as null.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time. The JSON key old_avatar fills avatarWithoutBg.
 * levelInfo is typed Any?, so it decodes into generic maps, lists, strings, doubles or booleans.
 * avatarV3, avatarV4 and authorRank default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class Author(
    var username: String?,
    @Json(name = "first_name")
    var firstName: String?,
    @Json(name = "last_name")
    var lastName: String?,
    var bio: String?,
    var uid: String?,
    var avatar: String?,
    @Json(name = "avatar_v1")
    var avatarV1: String?,
    @Json(name = "is_verified_educator")
    var isVerifiedEducator: Boolean?,
    @Json(name = "followers_count")
    var followersCount: String?,
    @Json(name = "follows_count")
    var followsCount: String?,
    @Json(name = "profile_since")
    var profileSince: String?,
    @Json(name = "avg_rating")
    var avgRating: String?,
    @Json(name = "live_minutes")
    var liveMinutes: Long?,
    @Json(name = "credentials")
    var credentials: Credentials?,
    var rank: Int?,
    @Json(name = "is_visible")
    var isVisible: Boolean?,
    @Json(name = "level_id")
    val levelId: Int?,
    @Json(name = "is_ex_educator")
    val isExEducator: Boolean?,
    @Json(name = "avatar_v2")
    val avatarV2: String?,
    @Json(name = "level_info")
    val levelInfo: Any?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "old_avatar")
    val avatarWithoutBg: String?,
    @Json(name = "educator_type_v2")
    val educatorTypeV2: Int?,
    @Json(name = "avatar_v3")
    val avatarV3: String? = null,

    @Json(name = "avatar_v4")
    val avatarV4: String? = null,

    @Json(name = "author_rank")
    val authorRank: Int? = null,
)
