/*
 * Pairs a nullable list of past Streaks with a nullable current Streak, keyed past_streaks and
 * current_streak.
 */
package com.quadator.consumption.entitiesModule.calendarmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStreaksInfo(
    @Json(name = "past_streaks") val pastStreaks: List<Streak>?,

    @Json(name = "current_streak") val currentStreak: Streak?
)
