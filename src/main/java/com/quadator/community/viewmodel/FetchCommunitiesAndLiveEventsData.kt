/*
 * Suspends on the repository's remote fetch of communities and live events for a goal, passing
 * forceEvictCache through and returning its NetworkResponse unchanged, success or error.
 */
package com.quadator.community.viewmodel

import com.quadator.community.api.data.CommunitiesAndLiveEventsListResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend fun CommunityViewModel.fetchCommunitiesAndLiveEventsData(goalUid: String, forceEvictCache: Boolean): NetworkResponse<CommunitiesAndLiveEventsListResponse, ErrorResponse> {
    return communityRepository.fetchCommunitiesAndLiveEventsRemote(goalUid, forceEvictCache)
}
