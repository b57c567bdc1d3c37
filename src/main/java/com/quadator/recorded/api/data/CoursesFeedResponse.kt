/*
 * A nullable-field response with a count, previous/next strings and Properties results.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoursesFeedResponse(
	val count: Int?,
	val previous: String?,
	val next: String?,
	val results: List<Properties>?
)
