/*
 * Holds one topology node with a mutable name, level, uid and title, a book-class flag, and
 * leaderboard filters keyed by string, plus a read-only platform-goal flag, all nullable.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopologyNode(
    @Json(name = "name")
    var name: String?,
    @Json(name = "level")
    var level: Int?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "is_book_class_feature_available")
    var isBookClassFeatureAvailable: Boolean?,
    @Json(name = "leaderboard_filters")
    var leaderboardFilters: Map<String, LeaderboardFilter>?,
    @Json(name = "is_platform_goal")
    val isPlatformGoal: Boolean?
)
