/*
 * Streak data nested in a leaderboard entry: days and credits given, each defaulting to 0.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileStreak(
    val days: Int? = 0,
    @Json(name = "credit_given") val creditsGiven: Int? = 0
)
