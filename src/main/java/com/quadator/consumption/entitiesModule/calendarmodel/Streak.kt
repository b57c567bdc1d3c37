/*
 * Holds one streak as three nullable Longs bound to JSON keys days, start_date and end_date.
 */
package com.quadator.consumption.entitiesModule.calendarmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Streak(
    val days: Long?,

    @Json(name = "start_date") val startTimeMillis: Long?,

    @Json(name = "end_date") val endTimeMillis: Long?
)
