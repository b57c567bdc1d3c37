/*
 * Holds one daily streak task's progress, credits and dates as nullable fields, so missing keys in
 * the response leave the matching property null.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unannotated properties use their own names as JSON keys, so weekDay is read from a camelCase key
 * while the others use snake_case.
 */
@JsonClass(generateAdapter = true)
data class StreakDailyTaskResponse(
    @Json(name = "is_completed")
    val isCompleted : Boolean?,
    val date: String?,
    val multiplier : Int?,
    val threshold : Int?,
    @Json(name = "percentage_completed")
    val percentCompleted : Int?,
    val duration : Int?,
    val days : Int?,
    @Json(name = "total_days")
    val totalDays : Int?,
    @Json(name = "credits_to_earn")
    val creditToEarn : Int?,
    val weekDay : String?
)
