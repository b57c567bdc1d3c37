/*
 * Holds a streak's daily-task status and reward figures. Most keys are snake_case, such as
 * credits_to_earn for creditToEarn, but weekDay is matched in camelCase; every field may be null.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreakDailyTaskResponse(
    @Json(name = "is_completed") val isCompleted: Boolean?,
    val date: String?,
    val multiplier: Int?,
    val threshold: Int?,
    @Json(name = "percentage_completed") val percentCompleted: Int?,
    val duration: Int?,
    val days: Int?,
    @Json(name = "total_days") val totalDays: Int?,
    @Json(name = "credits_to_earn") val creditToEarn: Int?,
    val weekDay: String?
)
