/*
 * Holds count, previous, next and results decoded from JSON; any missing key becomes null.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoursesFeedResponse(
    val count: Int?,
    val previous: String?,
    val next: String?,
    val results: List<Properties>?
)
