/*
 * A callback contract for user actions on exclusive messages: reactions, the options menu,
 * guidelines, and opening or removing attachments.
 */
package com.quadator.community.utils

import com.quadator.community.api.data.ExclusiveMessage
import com.quadator.community.api.data.post.Attachment

interface CommunityExclusiveMessageListener {
    /**
     * The message itself is passed despite the parameter name reactionId.
     */
    fun onMessageReactionClick(reactionId: ExclusiveMessage, selected: Boolean)
    fun onMoreOptionClick(exclusiveMessage: ExclusiveMessage)
    fun handleGuidelinesClick()
    fun onMessageAttachmentClick(attachment: Attachment)
    fun onMessageAttachmentRemoveClick(attachmentId: String)
}
