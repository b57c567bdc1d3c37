/*
 * A request body whose four fields map to snake_case JSON keys; none has a default, so each one is
 * required.
 */
package com.quadator.consumption.entitiesModule.addCoursePlanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCompletedCoursePlannerRequest(

    @Json(name = "days")
    var days: MutableList<Long>,

    @Json(name = "start_date")
    var startDate: Long,

    @Json(name = "daily_item_schedule_at")
    var dailyItemScheduleAt: Int,

    @Json(name = "include_completed_lessons")
    var includeCompletedLessons: Boolean,
)
