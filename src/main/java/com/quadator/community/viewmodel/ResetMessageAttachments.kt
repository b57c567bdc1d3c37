package com.quadator.community.viewmodel

import java.util.ArrayList
import java.util.HashMap

// Marks the message as uploaded and clears the pending attachments.
suspend fun CommunityExclusiveViewModel.resetMessageAttachments() {

    // setValue throws off the main thread, so this must run on it.
    _isMessageUploaded.setValue(true)
    _messageAttachmentlist.setValue(ArrayList())
    _messageAttachmentStatusMap.setValue(HashMap())
    currentMessageAttachmentList = ArrayList()
}
