/*
 * Combines a nullable streak, PrivateUser and MyRankLeaderBoard, each read from its own JSON key.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

@JsonClass(generateAdapter = true)
data class MyRankResponse(
val streak: ProfileStreak?,
val user: PrivateUser?,
val leaderboard: MyRankLeaderBoard?
)
