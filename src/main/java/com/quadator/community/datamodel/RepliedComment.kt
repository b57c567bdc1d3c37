/*
 * A plain holder for a replied-to comment with four nullable strings. equals, hashCode and
 * toString are written out by hand, and all three cover every one of the four fields in the same
 * order.
 */
package com.quadator.community.datamodel

class RepliedComment(
    val commentUid: String?,
    val commentDescription: String?,
    val commentAuthor: String?,
    val childCommentUid: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RepliedComment) return false

        // Fields are compared with ==, so two nulls count as equal and a null never equals a
        // non-null string.
        if (commentUid != other.commentUid) return false
        if (commentDescription != other.commentDescription) return false
        if (commentAuthor != other.commentAuthor) return false
        return childCommentUid == other.childCommentUid
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the next multiply by 31, so an instance with all four
        // fields null hashes to 0.
        var result = commentUid?.hashCode() ?: 0
        result = 31 * result + (commentDescription?.hashCode() ?: 0)
        result = 31 * result + (commentAuthor?.hashCode() ?: 0)
        result = 31 * result + (childCommentUid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RepliedComment(commentUid=$commentUid, " +
                "commentDescription=$commentDescription, " +
                "commentAuthor=$commentAuthor, " +
                "childCommentUid=$childCommentUid)"
    }
}
