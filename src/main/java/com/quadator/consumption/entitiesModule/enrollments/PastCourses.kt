/*
 * A Moshi-mapped page of past course items with a count and next and previous links; the JSON key
 * "results" maps to items.
 */
package com.quadator.consumption.entitiesModule.enrollments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PastCourses(
    val count: Int?,
    val next: String?,
    val previous: String?,
    @Json(name = "results") val items: List<PastCourseItem>?
)
