/*
 * Wraps the active_goals list; the property defaults to null when the key is absent.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineCentreGoalsResponse(
    @Json(name = "active_goals")
    val activeGoals: List<GoalModel>? = null,
)
