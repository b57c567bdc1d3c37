/*
 * Immutable comment value whose files reuse CommentDetails.Attachment and whose author and parent
 * comment stay as Firestore document references, not loaded objects.
 */
package com.quadator.community.datamodel

import com.google.firebase.firestore.DocumentReference

/**
 * The first nine fields must be passed, even as null; the last seven default to null.
 */
data class Comment(
    val attachments: List<CommentDetails.Attachment>?,
    val createdAt: Long?,
    val description: String?,
    val hasEducatorReplied: Boolean?,
    val reactionCount: Long?,
    val reportedCount: Int?,
    val status: Int?,
    val updatedAt: Long?,
    val commentUid: String?,
    val author: DocumentReference? = null,
    val parentComment: DocumentReference? = null,
    val isLiked: Boolean?= null,
    val authorProfile: UserProfile? = null,
    val isUnread: Boolean? = null,
    val repliedComment: RepliedComment? = null,
    val isReported: Boolean? = null
)
