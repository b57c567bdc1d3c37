package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only post_uid is required. Every other field is null when its key is absent. post_type appears
 * both here and inside post_data.
 */
@JsonClass(generateAdapter = true)
data class Post(
    @Json(name = "post_uid") val postUid: String,
    @Json(name = "post_type") val postType: String?,
    @Json(name = "post_data") val postData: PostData?,
    @Json(name = "created_at") val createdAt: Long?,
    @Json(name = "status") val status: Int?,
    @Json(name = "text") val text: String?,
    @Json(name = "reactions") val reactions: List<Reaction>?,
    @Json(name = "comments_metadata") val commentsMetaData: CommentsMetaData?,
    @Json(name = "views_count") val viewsCount: Long?,
    @Json(name = "attachments") val attachments: List<Attachment>?,
    @Json(name = "is_me_reported") val isMeReported: Boolean?
    )
