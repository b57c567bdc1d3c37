/*
 * Response model pairing a nullable count with a nullable list of User entries.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupNotificationsResponse(

	@Json(name = "count")
	val count: Int?,

	@Json(name = "posts_info")
	val postsInfo: List<User>?
)
