/*
 * Holds the comment, community and post identifiers plus a creation time as a Moshi request body,
 * with every field nullable.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkCommentRequest(

	@Json(name = "comment_uid")
	val commentUid: String?,

	@Json(name = "community_uid")
	val communityUid: String?,

	@Json(name = "post_uid")
	val postUid: String?,

	@Json(name = "created_at")
	val createdAt: Long?
)
