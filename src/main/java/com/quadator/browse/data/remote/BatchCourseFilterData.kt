/*
 * Holds the nullable count, next, previous and BatchCourseData results read from one JSON object.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchCourseFilterData(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<BatchCourseData>?
)
