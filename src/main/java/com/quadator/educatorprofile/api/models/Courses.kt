/*
 * Pairs an optional type string and CourseValue read from JSON with a settable goalName that has
 * no default.
 */
package com.quadator.educatorprofile.api.models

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
