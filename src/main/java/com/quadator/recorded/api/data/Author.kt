/*
 * Holds author profile data read through Moshi, with @Json names mapping snake_case keys onto
 * camelCase properties. Every property is nullable, so an absent key can be left as null. Counts
 * such as followersCount are strings, while liveMinutes is a Long. levelInfo nests a LevelInfo,
 * which in turn nests a Goal.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class Author(
    val avatar: String?,
    @Json(name = "avatar_v1") val avatarV1: String?,
    @Json(name = "avatar_v2") val avatarV2: String?,
    @Json(name = "avg_rating") val avgRating: String?,
    val bio: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "followers_count") val followersCount: String?,
    @Json(name = "follows_count") val followsCount: String?,
    @Json(name = "is_verified_educator") val isVerifiedEducator: Boolean?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "level_info") val levelInfo: LevelInfo?,
    @Json(name = "live_minutes") val liveMinutes: Long?,
    @Json(name = "old_avatar") val oldAvatar: String?,
    @Json(name = "profile_since") val profileSince: String?,
    val uid: String?,
    val username: String?,
    val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
) {
    /**
     * LevelInfo keeps the JSON spelling follower_count as its Kotlin property name, and
     * Author_LevelInfoJsonAdapter fills it.
     */
    @JsonClass(generateAdapter = true)
    data class LevelInfo(
        @Json(name = "level_id") val levelId: Int?,
        val goal: Goal?,
        @Json(name = "follower_count") val follower_count: Long?
    )

    /**
     * Goal is built by Author_GoalJsonAdapter, and LevelInfo's adapter asks Moshi for a Goal
     * adapter for its goal key.
     */
    @JsonClass(generateAdapter = true)
    data class Goal(
        val uid: String?,
        val name: String?
    )
}
