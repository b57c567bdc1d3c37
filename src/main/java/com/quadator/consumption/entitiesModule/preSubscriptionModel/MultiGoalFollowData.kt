/*
 * Maps one suggested goal's name, icon and uid from snake_case JSON keys; all three are non-null.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json

data class MultiGoalFollowData(
    @Json(name = "goal_name")
    val goalName: String,
    @Json(name = "goal_icon")
    val goalIcon: String,
    @Json(name = "goal_uid")
    val goalUid: String,
)
