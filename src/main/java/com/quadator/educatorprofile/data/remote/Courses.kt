/*
 * Holds one course entry: a type label, its CourseValue and a goal name.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Courses(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "value")
    val value: CourseValue? = null,
    var goalName: String?
)
