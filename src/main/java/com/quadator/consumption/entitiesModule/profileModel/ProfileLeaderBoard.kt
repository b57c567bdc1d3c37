/*
 * Describes one leaderboard row: watch time, subscription flag, user, streak and rank.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

/**
 * The defaults false and -1 apply only when an argument is omitted, so an explicit null still
 * gives null.
 */
data class ProfileLeaderBoard(

    @Json(name = "total_watch_time") val totalWatchTime : Int?,
    @Json(name = "has_plus_subscription") val hasPlusSubscription : Boolean? = false,
    @Json(name = "user") val user : PrivateUser?,
    @Json(name = "streak") val streak : ProfileStreak?,
    @Json(name = "rank") val rank : Int? = -1

    )
