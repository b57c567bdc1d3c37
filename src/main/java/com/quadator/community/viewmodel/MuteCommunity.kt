/*
 * Sends the mute flag for a community and, on any response other than NetworkResponse.Success,
 * posts the opposite flag into the community details.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.CommunityMuteRequest
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend fun muteCommunity(
    flag: Boolean,
    model: CommunityPostsViewModel,
    communityUid: String
) {
    val request = CommunityMuteRequest(flag)
    // Success leaves the details unchanged; if the details value is null, null is posted.
    when(model.communityRepository.muteCommunity(communityUid,request)) {
        is NetworkResponse.Success -> {

        }
        else -> {
            // Revert the optimistic mute state when the request fails
            model._communityDetails.postValue(model._communityDetails.value?.copy(isMuted = !flag))
        }
    }
}
