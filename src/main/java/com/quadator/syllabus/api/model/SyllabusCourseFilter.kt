/*
 * Groups three optional lists of filter items, read from the JSON keys course_status, course_type
 * and languages.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyllabusCourseFilter(
    @Json(name = "course_status")
    val courseStatus: List<SyllabusCourseFilterItem>?,
    @Json(name = "course_type")
    val courseType: List<SyllabusCourseFilterItem>?,
    val languages: List<SyllabusCourseFilterItem>?
)
