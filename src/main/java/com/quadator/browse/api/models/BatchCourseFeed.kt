/*
 * Models a JSON object of count, next, previous and results; every property is nullable and lacks
 * a default, so absent keys become null.
 */
package com.quadator.browse.api.models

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
