/*
 * Describes an educator profile decoded from JSON by Moshi, with nested types for credentials,
 * leaderboard data and level goals. The @Json annotations bind snake_case keys to camelCase
 * properties, and keys without one must match the property name exactly. Every property is
 * nullable, so a missing or null key gives null rather than a decoding error.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fills absent keys from the defaults, which are all null; counts and
 * ratings here are Strings, while LevelInfo.followerCount is an Int.
 */
@JsonClass(generateAdapter = true)
data class Educator(
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    val username: String? = null,
    val uid: String? = null,
    val avatar: String? = null,
    @Json(name = "topics_display")
    val topicsDisplay: String? = null,
    @Json(name = "intro_photo")
    val introPhoto: String? = null,
    @Json(name = "avg_rating")
    val avgRating: String? = null,
    val bio: String? = null,
    @Json(name = "is_verified_educator")
    val isVerifiedEducator: Boolean? = null,
    @Json(name = "followers_count")
    val followersCount: String? = null,
    @Json(name = "is_following")
    val isFollowing: Boolean? = null,
    val credentials: Map<String, List<Credentials>?>? = null,
    @Json(name = "leaderboard_rank")
    val leaderboardRank: Int? = null,
    @Json(name = "leaderboard_meta_info")
    val leaderboardMetaInfo: LeaderboardMetaInfo? = null,
    @Json(name = "live_minutes")
    val liveMinutes: Long? = null,
    @Json(name = "total_watch_time")
    val totalWatchTime: Long? = null,
    @Json(name = "level_info")
    val levelInfo: LevelInfo? = null,
    val topic: String? = null,
    @Json(name = "avatar_v1")
    val avatarV1: String? = null,
    @Json(name = "avatar_v2")
    val avatarV2: String? = null,
    @Json(name = "old_avatar")
    val avatarOldV1: String? = null,
) {
    /**
     * Appears only inside the credentials map's lists, grouped under arbitrary string keys, and
     * any group's list may itself be null.
     */
    @JsonClass(generateAdapter = true)
    data class Credentials(
        @Json(name = "start_time")
        val startTime: Long?,
        @Json(name = "end_time")
        val endTime: Long?,
        @Json(name = "currently_related")
        val currentlyRelated: Int?,
        val title: String?,
    )

    /**
     * Elements of valueProps may be null, so callers must skip null entries.
     */
    @JsonClass(generateAdapter = true)
    data class LeaderboardMetaInfo(
        @Json(name = "value_props")
        val valueProps: List<ValueProps?>?,
        val rank: Int?,
    )

    @JsonClass(generateAdapter = true)
    data class ValueProps(
        @Json(name = "display_string")
        val displayString: String?,
        val type: Int?,
        val value: Int?,
    )

    /**
     * Has null defaults like Educator, so an empty object decodes to all-null fields.
     */
    @JsonClass(generateAdapter = true)
    data class LevelInfo(
        @Json(name = "follower_count")
        val followerCount: Int? = null,
        @Json(name = "level_id")
        val levelId: Int? = null,
        val goal: Goal? = null,
    )

    /**
     * These properties have no defaults but are nullable, so absent keys decode to null.
     */
    @JsonClass(generateAdapter = true)
    data class Goal(
        val color: String?,
        val description: String?,
        @Json(name = "icon_url")
        val iconUrl: String?,
        val name: String?,
        val permalink: String?,
        val slug: String?,
        val title: String?,
        val uid: String?,
        val level: Int?,
    )
}
