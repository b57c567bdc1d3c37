/*
 * Combines the user's streak, PrivateUser record and per-window leaderboard entries into one
 * parsed reply, and any of the three may be null.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

data class MyRankResponse(@Json(name = "streak") val streak: ProfileStreak?,
                          @Json(name = "user") val user: PrivateUser?,
                          @Json(name = "leaderboard") val leaderBoard: MyRankLeaderBoard?
)
