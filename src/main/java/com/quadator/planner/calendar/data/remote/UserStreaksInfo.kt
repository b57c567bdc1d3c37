/*
 * Pairs an optional list of past streaks with an optional current streak, as sent in JSON.
 */
package com.quadator.planner.calendar.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStreaksInfo(
    @Json(name = "past_streaks")
    val pastStreaks: List<Streak>?,
    @Json(name = "current_streak")
    val currentStreak: Streak?
)
