/*
 * Holds level data from JSON: optional goal_wise strings, a level id and a maximum level id, each
 * null when absent.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelInfo(

    @Json(name = "goal_wise")
    val goalWise: List<String>? = null,

    @Json(name = "max_level_id")
    val maxLevelId: Int? = null,

    @Json(name = "level_id")
    val levelId: Int? = null
)
