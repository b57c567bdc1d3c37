package com.quadator.community.api.data.post

import com.squareup.moshi.Json

/**
 * The body of an add-comment call: the text, its attachments (in commentMetadata), the community
 * and post it belongs to, and the parent comment when it is a reply (null for a top-level one).
 */
data class AddCommentRequest(
    @Json(name = "comment_metadata")
    val commentMetadata: CommentMetadata?,
    @Json(name = "content")
    val content: String?,
    @Json(name = "content_type")
    val contentType: Int?,
    @Json(name = "community_uid")
    val communityUid: String?,
    @Json(name = "parent_comment_ref")
    val parentCommentRef: String?,
    @Json(name = "post_uid")
    val postUid: String?
) {
    data class CommentMetadata(
        @Json(name = "attachments")
        val attachments: List<Attachment>?
    ) {
        /**
         * One uploaded file: its public url, file name and size in bytes; type and thumbnail (the
         * local path) are set for uploads that carry them.
         */
        data class Attachment(
            @Json(name = "type")
            val type: Int? = null,
            @Json(name = "name")
            val name: String? = null,
            @Json(name = "size")
            val size: Long? = null,
            @Json(name = "url")
            val url: String? = null,
            @Json(name = "thumbnail")
            val thumbnail: String? = null
        )
    }
}
