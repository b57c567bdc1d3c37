/*
 * Holds level details read from JSON; every field is nullable, so missing keys still parse.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelInfo(
    @Json(name = "follower_count") val followerCount: Int?,
    @Json(name = "level_id") val levelId: Int?,
    @Json(name = "goal") val goal: Goal?
)
