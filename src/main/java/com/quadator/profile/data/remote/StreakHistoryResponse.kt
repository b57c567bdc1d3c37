/*
 * Holds decoded streak history: the current and longest streaks share one type, alongside a list
 * of daily entries, all nullable.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreakHistoryResponse(
    @Json(name = "current_streak")
    val currentStreak: CurrentStreak?,
    @Json(name = "daily_tasks")
    val dailyTask: List<DailyStreak>?,
    @Json(name = "longest_streak")
    val longestStreak: CurrentStreak?
)
