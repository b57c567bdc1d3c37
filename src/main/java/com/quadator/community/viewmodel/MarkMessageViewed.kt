/*
 * Adds the given uids to messagesViewed, then sends them to the repository for the group in one
 * MarkMessageViewRequest. An empty list changes nothing and sends nothing.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.MarkMessageViewRequest

suspend fun CommunityExclusiveViewModel.markMessageViewed(messageUidList: List<String>, groupUid: String) {

    if (!messageUidList.isEmpty()) {
        messagesViewed.addAll(messageUidList)
        val request = MarkMessageViewRequest(messageUidList)
        communityRepository.markMessageViewed(groupUid, request)
    }
}
