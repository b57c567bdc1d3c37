/*
 * Models a post read from JSON and adds helpers over it. The helpers label and filter a post by
 * its postType code string, detect poll data, and reorder reactions by ranks from a CMS reaction
 * map. None of them changes a post; sortReactions returns a copy when it reorders.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.CmsReaction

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

/**
 * A null postType or a code outside this set makes isSupported false.
 */
private val SUPPORTED_POSTS = setOf(
    "10",
    "20",
    "40",
    "30",
    "50",
    "60",
    "70"
)

fun Post.hasNonNullPollData() = postData != null && postData is PollData

/**
 * Returns null for a null or unknown code.
 */
fun Post.getPostTypeLabel(): String? = when (postType) {
    "10" -> "Message"
    "20" -> "Poll"
    "40" -> "Quiz"
    "30" -> "Openhouse"
    "50" -> "Educator Practice"
    "60" -> "Auto Promotion"
    "70" -> "Live Practice"
    else -> null
}

fun Post.isSupported() = SUPPORTED_POSTS.contains(this.postType)

/**
 * Reactions missing from the map sort with Int.MAX_VALUE, so they go last. sortedWith is stable,
 * so ties keep their order: with ranks a=2 and c=1 and b unmapped, [a, b, c] becomes [c, a, b]. A
 * null list or null map returns this same instance.
 */
fun Post.sortReactions(cmsReactionsMap: Map<String, CmsReaction>?): Post {
    return if (this.reactions != null && cmsReactionsMap != null) {
        this.copy(reactions = reactions.sortedWith { o1, o2 ->
            compareValues(cmsReactionsMap[o1.reaction]?.rank ?: Int.MAX_VALUE, cmsReactionsMap[o2.reaction]?.rank ?: Int.MAX_VALUE)
        })
    } else {
        this
    }
}

fun List<Post>.sortReactions(cmsReactionsMap: Map<String, CmsReaction>?): List<Post> {
    // Keeps the list order and sorts each post's reactions.
    return map {
        it.sortReactions(cmsReactionsMap)
    }
}

/**
 * Also works on a null Attachment, where contentType is read as null for both comparisons.
 */
fun Attachment?.isVideoOrImage(): Boolean {
    return this?.contentType == AttachmentType.VIDEO.id || this?.contentType == AttachmentType.IMAGE.id
}
