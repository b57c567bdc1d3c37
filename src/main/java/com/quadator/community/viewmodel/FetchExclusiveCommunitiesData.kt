/*
 * Delegates the exclusive communities request for a goal to the repository, forwarding
 * forceEvictCache and handing back its NetworkResponse without mapping or catching anything.
 */
package com.quadator.community.viewmodel

import com.quadator.community.api.data.CommunitiesAndLiveEventsListResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend fun CommunityViewModel.fetchExclusiveCommunitiesData(goalUid: String, forceEvictCache: Boolean): NetworkResponse<CommunitiesAndLiveEventsListResponse, ErrorResponse> {
    return communityRepository.fetchExclusiveCommunities(goalUid, forceEvictCache)
}
