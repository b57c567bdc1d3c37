/*
 * Holds the three filter lists the server offers (course status, course type and languages), each
 * nullable and read under snake_case keys.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyllabusCourseFilter(
    @param:Json(name = "course_status")
    val courseStatus: List<SyllabusCourseFilterItem>?,
    @param:Json(name = "course_type")
    val courseType: List<SyllabusCourseFilterItem>?,
    @param:Json(name = "languages")
    val languages: List<SyllabusCourseFilterItem>?
)
