/*
 * Holds weekly interval figures and per-day entries. The data property has no @Json name, so its
 * JSON key is data.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeeklySummary(
    @Json(name = "questions_attempted_interval")
    val questionAttemptedInterval: Int?,
    @Json(name = "watch_minutes_interval")
    val watchMinutesInterval: Int?,
    val data:List<DayInfo>?
)
