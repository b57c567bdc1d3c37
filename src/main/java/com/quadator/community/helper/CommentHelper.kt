/*
 * Turns a Firestore query snapshot into the comment list to display. Each document is converted
 * through toComment, stamped with its document id and kept only if it is new enough. The result is
 * then merged by id into the existing list, with only status 1 comments kept.
 */
package com.quadator.community.helper

import com.google.firebase.firestore.QuerySnapshot
import com.quadator.community.datamodel.Comment
import com.quadator.community.datamodel.CommentDetails

object CommentHelper {

    fun updateCommentList(comments: List<Comment>?, snapshot: QuerySnapshot, sinceTime: Long?): List<Comment>? {
        val newComments = ArrayList<Comment>()
        snapshot.documents.forEach { document ->
            val comment = document.toObject(CommentDetails::class.java)?.toComment()
            // A null createdAt or sinceTime counts as 0, so with no sinceTime every parsed comment
            // passes.
            if (comment != null && (comment.createdAt ?: 0L) >= (sinceTime ?: 0L)) {
                newComments.add(comment.copy(commentUid = document.id))
            }
        }
        // With nothing new, the previous list is returned as it is, even if null, with no status
        // filtering.
        if (newComments.isEmpty()) {
            return comments
        }
        if (!comments.isNullOrEmpty()) {
            return mergeOldAndNewComments(comments.reversed(), newComments)
        }
        return newComments.filter { it.status == 1 }
    }

    fun mergeOldAndNewComments(oldComments: List<Comment>, newComments: List<Comment>?): List<Comment> {
        // The map keeps insertion order and is keyed by commentUid, and comments without an id are
        // dropped. A new comment with an existing id replaces the value but keeps the old
        // position. Example: old [A,B] and new [B2,C] give [A,B2,C], returned as [C,B2,A].
        val localMap = linkedMapOf<String, Comment>()
        oldComments.forEach {
            if (it.commentUid != null) localMap[it.commentUid] = it
        }
        newComments?.forEach {
            if (it.commentUid != null) localMap[it.commentUid] = it
        }
        val result = mutableListOf<Comment>()
        localMap.entries.forEach {
            if (it.value.status == 1) result.add(it.value)
        }
        return result.reversed()
    }
}
