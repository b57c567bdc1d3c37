package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response envelope holding course cards under the `"data"` key.
 *
 * @param courses List of [CourseCard] records. May be `null` if the server does not
 * include the field.
 */
@JsonClass(generateAdapter = true)
data class CourseResponse(
    @Json(name = "data")
    val courses: List<CourseCard>?,
)
