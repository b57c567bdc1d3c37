/*
 * Describes an educator record as Kotlin data classes that Moshi decodes from JSON through
 * generated adapters, with each @Json name mapping a snake_case key onto a property. The top-level
 * class holds profile fields and nests credentials, leaderboard information and a level goal, each
 * modelled by its own nested class. Every top-level property is nullable and defaults to null, so
 * an absent key leaves that property null.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Counts and ratings such as avgRating and followersCount are held as strings, so callers must
 * parse them before doing arithmetic, while liveMinutes and totalWatchTime are Long; credentials
 * maps each string key to a list of entries.
 */
@JsonClass(generateAdapter = true)
data class Educator(
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "username") val username: String? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "topics_display") val topicsDisplay: String? = null,
    @Json(name = "intro_photo") val introPhoto: String? = null,
    @Json(name = "avg_rating") val avgRating: String? = null,
    @Json(name = "bio") val bio: String? = null,
    @Json(name = "is_verified_educator") val isVerifiedEducator: Boolean? = null,
    @Json(name = "followers_count") val followersCount: String? = null,
    @Json(name = "is_following") val isFollowing: Boolean? = null,
    @Json(name = "credentials") val credentials: Map<String, List<Credentials>>? = null,
    @Json(name = "leaderboard_rank") val leaderboardRank: Int? = null,
    @Json(name = "leaderboard_meta_info") val leaderboardMetaInfo: LeaderboardMetaInfo? = null,
    @Json(name = "live_minutes") val liveMinutes: Long? = null,
    @Json(name = "total_watch_time") val totalWatchTime: Long? = null,
    @Json(name = "level_info") val levelInfo: LevelInfo? = null,
    @Json(name = "topic") val topic: String? = null,
    @Json(name = "avatar_v1") val avatarV1: String? = null,
    @Json(name = "avatar_v2") val avatarV2: String? = null,
    @Json(name = "old_avatar") val avatarOldV1: String? = null,
) {
    // title has no @Json name, so its JSON key is the property name itself; startTime and endTime
    // are raw Long values with no unit conversion here.
    @JsonClass(generateAdapter = true)
    data class Credentials(
        @Json(name = "start_time") val startTime: Long?,
        @Json(name = "end_time")
        val endTime: Long?,
         @Json(name = "currently_related")val currentlyRelated: Int?,
        val title: String?
    )

    // rank here is separate from the top-level leaderboardRank, and the two are never reconciled.
    @JsonClass(generateAdapter = true)
    data class LeaderboardMetaInfo(
        @Json(name = "value_props") val valueProps: List<ValueProps>?,
        @Json(name = "rank") val rank: Int?,
    )

    @JsonClass(generateAdapter = true)
    data class ValueProps(
        @Json(name = "display_string") val displayString: String?,
        @Json(name = "type") val type: Int?,
        @Json(name = "value") val value: Int?,
    )

    // Every property defaults to null, unlike Goal, whose constructor parameters have no defaults.
    @JsonClass(generateAdapter = true)
    data class LevelInfo(
        @Json(name = "follower_count") val followerCount: Int? = null,
        @Json(name = "level_id") val levelId: Int? = null,
        @Json(name = "goal") val goal: Goal? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Goal(
        @Json(name = "color") val color: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "icon_url") val iconUrl: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "permalink") val permalink: String?,
        @Json(name = "slug") val slug: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "uid") val uid: String?,
        @Json(name = "level") val level: Int?,
    )
}
