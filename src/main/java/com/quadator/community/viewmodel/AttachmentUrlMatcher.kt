package com.quadator.community.viewmodel

import com.quadator.community.api.data.post.AddCommentRequest

/**
 * True when the attachment url equals url; a null url matches only attachments with null url.
 */
internal class AttachmentUrlMatcher(private val url: String?) : Function1<AddCommentRequest.CommentMetadata.Attachment, Boolean> {
    override fun invoke(it: AddCommentRequest.CommentMetadata.Attachment): Boolean {
        return it.url == url
    }
}
