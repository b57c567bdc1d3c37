/*
 * Describes one lesson group decoded from JSON: its id, name, rank, class count and the classes it
 * holds as LessonResult items.
 */
package com.quadator.consumption.entitiesModule.curriculumModel

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a Schedule can be built with no arguments.
 */
data class Schedule(
    @Json(name = "class_count") val classCount : Int? = null,
    @Json(name = "class_count_text") val classCountText : String? = null,
    @Json(name = "classes") val classes : List<LessonResult>? = null,
    @Json(name = "lesson_group_id") val lessonGroupId : String? = null,
    @Json(name = "lesson_group_name") val lessonGroupName : String? = null,
    @Json(name = "lesson_group_rank") val lessonGroupRank : Int? = null,
    @Json(name = "next_offset") val nextOffset : Long? = null
)
