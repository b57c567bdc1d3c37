/*
 * Marks _isCommentUploaded true and replaces the attachment LiveData, the status map and the
 * backing attachment list with new empty collections.
 */
package com.quadator.community.viewmodel

import java.util.ArrayList
import java.util.HashMap

internal fun CommunityCommentsViewModel.resetCommentComposer() {
    _isCommentUploaded.value = true
    _commentAttachmentlist.value = ArrayList()
    _commentAttachmentStatusMap.value = HashMap()
    currentCommentAttachmentList = ArrayList()
}
