/*
 * Asks the repository for updates to the given message uids in one group. On a successful response
 * only, it merges the returned results into the current message list through PostHelper and posts
 * the result. Any other response leaves the messages unchanged.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.MessageStatsRequest
import com.quadator.community.helper.PostHelper
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun CommunityExclusiveViewModel.fetchMessageUpdates(messageUidsForUpdates: List<String>, groupUid: String) {
    val request = MessageStatsRequest(messageUidsForUpdates)
    val networkResponse = communityRepository.fetchMessageUpdates(groupUid, request)
    if (networkResponse is NetworkResponse.Success) {
        // This is skipped when the list holds no value; postValue applies the patched list on the
        // main thread later, not at once.
        _communityMessages.value?.run {
            _communityMessages.postValue(
                PostHelper.patchMessageItemWithUpdates(
                    this,
                    (networkResponse).body.results
                )
            )
        }
    }
}
