/*
 * Pairs a level and its maximum with a follower count and a nested Goal object, all optional and
 * each bound to its JSON key.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelInfo(
        @Json(name = "follower_count")
        val followerCount: Int?,
        @Json(name = "level_id")
        val levelId: Int?,
        @Json(name = "goal")
        val goal: Goal?,
        @Json(name = "max_level_id")
        val maxLevelId: Int?
)
