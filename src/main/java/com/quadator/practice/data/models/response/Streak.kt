/*
 * Models a streak summary with a message, a title, a total day count and per-day StreakDay
 * entries; every field is nullable and has an explicit JSON name.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Streak(
    @Json(name = "message")
    val message: String?,
    @Json(name = "streak_days")
    val streakDays: List<StreakDay>?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "total_streak_days")
    val totalStreakDays: Int?
)
