/*
 * Describes one streak from JSON: an optional day count plus optional start and end values.
 */
package com.quadator.planner.calendar.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Streak(
    val days: Long?,

    @Json(name = "start_date")
    val startTimeMillis: Long?,

    @Json(name = "end_date")
    val endTimeMillis: Long?
)
