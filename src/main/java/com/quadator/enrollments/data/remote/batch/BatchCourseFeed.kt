/*
 * A page of BatchCourseResult items with a count and next and previous strings, all nullable, with
 * no defaults.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchCourseFeed(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "results")
    val results: List<BatchCourseResult>?
)
