/*
 * One leaderboard entry as read from JSON: watch time, plus-subscription flag, user, streak and
 * rank, with snake_case keys renamed by annotation.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

@JsonClass(generateAdapter = true)
data class ProfileLeaderBoard(
    @Json(name = "total_watch_time")
    val totalWatchTime: Int?,
    @Json(name = "has_plus_subscription")
    val hasPlusSubscription: Boolean? = false,
    val user: PrivateUser?,
    val streak: ProfileStreak?,
    val rank: Int? = -1
)
