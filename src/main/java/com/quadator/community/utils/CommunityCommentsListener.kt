/*
 * A callback contract through which the comment list reports user actions to its host. The actions
 * are reactions, marking, opening a replied comment, the more-options menu, viewing or removing
 * attachments, and sorting.
 */
package com.quadator.community.utils

import com.quadator.community.api.data.post.Attachment
import com.quadator.community.datamodel.Comment
import com.quadator.community.datamodel.RepliedComment
import com.quadator.community.datamodel.UserProfile

interface CommunityCommentsListener {

    fun onCommentReactionClick(comment: Comment, selected: Boolean)
    fun onCommentMarked(comment: Comment)

    fun onRepliedCommentClick(repliedComment: RepliedComment)

    fun onMoreOptionClick(comment: Comment, userProfile: UserProfile)

    fun onCommentAttachmentClick(attachment: Attachment)

    /**
     * Removal is identified by attachment id only, unlike the click callback, which passes the
     * whole attachment.
     */
    fun onCommentAttachmentRemoveClick(attachmentId: String)

    fun onSortClick()
}
