package com.quadator.community.utils

import com.quadator.community.api.data.post.Attachment

/**
 * Receives the tapped attachment model itself.
 */
internal interface AttachmentItemClickListener {
    fun onAttachmentClick(attachment: Attachment)
}
