/*
 * Predicate that matches an attachment whose uri exactly equals the given url.
 */
package com.quadator.community.viewmodel

import com.quadator.community.api.data.post.Attachment

internal class AttachmentUriMatcher(private val url: String) : (Attachment) -> Boolean {
    override fun invoke(attachment: Attachment) = attachment.uri == url

}
