/*
 * Holds one page of an educator listing as read from JSON: a count, next and previous values, and
 * that page's educators, each with an optional nested level. Every property is nullable, so absent
 * or null keys never fail parsing.
 */
package com.quadator.planner.buildplanner.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only count has a default. Its adapter tracks whether the key appeared, so an absent count
 * becomes 0 while an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class BuildPlannerEducatorListResponse(
    val count: Int? = 0,
    val next: String?,
    val previous: String?,
    val results: List<Educator>?
) {
    @JsonClass(generateAdapter = true)
    data class Educator(
        val uid: String?,
        val username: String?,
        @Json(name = "first_name")
        val firstName: String?,
        @Json(name = "last_name")
        val lastName: String?,
        val avatar: String?,
        @Json(name = "is_following")
        val isFollowing: Boolean?,
        @Json(name = "followers_count")
        val followerCount: Long?,
        @Json(name = "level_info")
        val levelInfo: LevelInfo?,
        @Json(name = "avatar_v1")
        val avatarV1: String?,
        @Json(name = "old_avatar")
        val avatarWithoutBg: String?,
        val bio: String?,
        @Json(name = "topic_display")
        val topicDisplay: String?,
        val type: String?,
        @Json(name = "entity_id")
        val entityId: String?
    )

    @JsonClass(generateAdapter = true)
    data class LevelInfo(
        @Json(name = "level_id")
        val levelId: Int?
    )
}
