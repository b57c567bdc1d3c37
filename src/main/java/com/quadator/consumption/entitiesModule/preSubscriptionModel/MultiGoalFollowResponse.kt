/*
 * Holds a nullable header, sub-header and suggested-goal list read from snake_case JSON keys.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json

data class MultiGoalFollowResponse(
    @Json(name = "header")
    val header: String?,
    @Json(name = "sub_header")
    val subHeader: String?,
    @Json(name = "suggested_goals")
    val suggestedGoals: List<MultiGoalFollowData>?,
)
