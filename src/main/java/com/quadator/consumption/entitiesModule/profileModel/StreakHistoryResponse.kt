/*
 * Groups a streak history response: the current and longest streaks share one type, and the daily
 * task list may be null.
 */
package com.quadator.consumption.entitiesModule.profileModel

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
