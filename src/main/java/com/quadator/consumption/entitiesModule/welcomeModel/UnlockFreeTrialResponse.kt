/*
 * Holds the reply to a free-trial unlock, with goal details from key goal_details and a
 * PlusSubscription from key user_subscription, both nullable.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription

@JsonClass(generateAdapter = true)
data class UnlockFreeTrialResponse(
        @Json(name = "goal_details")
        val goalDetails: GoalDetails?,
        @Json(name = "user_subscription")
        val userSubscription: PlusSubscription?
)
