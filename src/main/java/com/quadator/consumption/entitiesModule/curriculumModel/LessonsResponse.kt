/*
 * Holds one page of LessonResult items for a lesson group, with a count and a next offset for
 * paging; every property defaults to null.
 */
package com.quadator.consumption.entitiesModule.curriculumModel

import com.squareup.moshi.Json

data class LessonsResponse(
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "next_offset")
    val nextOffset: Long? = null,
    @Json(name = "lesson_group_id")
    val lessonGroupId: String? = null,
    @Json(name = "results")
    val results: List<LessonResult>? = null
)
