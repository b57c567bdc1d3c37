/*
 * Holds one page of schedules with a count and a next offset; count and nextOffset can be
 * reassigned, and all three properties default to null.
 */
package com.quadator.consumption.entitiesModule.curriculumModel

import com.squareup.moshi.Json

data class LessonGroupResponse(
    @Json(name = "count")
    var count: Int? = null,
    @Json(name = "next_offset")
    var nextOffset: Long? = null,
    @Json(name = "schedule")
    val schedule: List<Schedule>? = null
)
