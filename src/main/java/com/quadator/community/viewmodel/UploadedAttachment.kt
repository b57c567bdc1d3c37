/*
 * Records a finished upload on the exclusive view model by marking its path as done in the
 * attachment status map and adding it to the current message's attachments.
 */
package com.quadator.community.viewmodel

import android.net.Uri

import com.quadator.community.api.data.post.Attachment

import java.util.HashMap

internal fun CommunityExclusiveViewModel.addUploadedAttachment(
    uri: Uri?,
    publicUrl: String,
    fileName: String,
    length: Long
) {
    @Suppress("UNCHECKED_CAST")
    val map = messageAttachmentStatusMap.value as HashMap<String, Boolean>? ?: hashMapOf()
    // Only paths already tracked in the map are updated; uploads for unknown paths are ignored.
    if(map[uri?.path.toString()] != null) {
        map[uri?.path.toString()] = true
        _messageAttachmentStatusMap.postValue(map)
        currentMessageAttachmentList.add(
            Attachment(
                publicUrl,
                fileName,
                2,
                length,
                null,
                uri?.path.toString()
            )
        )
    }
}
