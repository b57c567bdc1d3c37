/*
 * A Moshi-serialized body with four required, non-null fields mapped to snake_case JSON keys; here
 * dailyItemScheduleAt is an Int, not a Long.
 */
package com.quadator.planner.addcoursestoplanner.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCompletedCoursePlannerRequest(

    @Json(name = "days")
    val days: List<Long>,

    @Json(name = "start_date")
    val startDate: Long,

    @Json(name = "daily_item_schedule_at")
    val dailyItemScheduleAt: Int,

    @Json(name = "include_completed_lessons")
    val includeCompletedLessons: Boolean,
)
