/*
 * A callback invoked when the user clicks a single attachment.
 */
package com.quadator.community.utils

import com.quadator.community.api.data.post.Attachment

interface AttachmentItemClickListener {
    fun onAttachmentClick(attachment: Attachment)
}
