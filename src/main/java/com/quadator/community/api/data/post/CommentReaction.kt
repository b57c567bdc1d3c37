/*
 * Holds a reaction on a comment with its comment, community and post ids, an integer active flag
 * and the reaction string, all nullable.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentReaction (
    @Json(name = "comment_uid") val commentUid: String?,
    @Json(name = "community_uid") val communityUid: String?,
    @Json(name = "post_uid") val postUid: String?,
    @Json(name = "is_active") val isActive: Int?,
    val reaction: String?
)
