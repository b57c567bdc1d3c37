/*
 * Holds level data read from JSON under snake_case keys; all three fields are nullable, so missing
 * keys become null.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelInfo(
    @Json(name = "goal_wise")
    val goalWise: List<String>?,
    @Json(name = "max_level_id")
    val maxLevelId: Int?,
    @Json(name = "level_id")
    val levelId: Int?,
)
