/*
 * Marks one comment attachment as uploaded in the view model's status map, then adds its metadata
 * to the list of attachments for the current comment. Both steps happen only when the URI's path
 * is already a key in the map.
 */
package com.quadator.community.viewmodel

import android.net.Uri

import com.quadator.community.api.data.post.AddCommentRequest

class CommentAttachmentUpload(
    private val viewModel: CommunityCommentsViewModel,
    private val uri: Uri?,
    private val fileName: String?,
    private val length: Long,
    private val publicUrl: String?,
) {

    fun run() {
        val map = (viewModel.commentAttachmentStatusMap.value
            ?: HashMap<String, Boolean>()) as HashMap<String, Boolean>
        // The key is the URI path as a string, so a null URI gives the key "null". Paths not
        // already tracked are ignored, with no status change and no metadata added.
        if (map[uri?.path.toString()] != null) {
            map[uri?.path.toString()] = true
            viewModel._commentAttachmentStatusMap.postValue(map)

            // Create metadata object
            val attachment = AddCommentRequest.CommentMetadata.Attachment(
                type = 2,
                name = fileName,
                size = length,
                url = publicUrl,
                thumbnail = uri?.path.toString()
            )
            // Appended once for each call that finds its key.
            viewModel.currentCommentAttachmentList.add(attachment)
        }
    }
}
