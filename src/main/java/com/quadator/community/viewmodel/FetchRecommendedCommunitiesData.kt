/*
 * Fetches recommended communities for a goal by suspending on the repository call with the same
 * goalUid and forceEvictCache; callers must inspect the NetworkResponse for success or
 * ErrorResponse.
 */
package com.quadator.community.viewmodel

import com.quadator.community.api.data.CommunitiesRecommendationResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend fun CommunityViewModel.fetchRecommendedCommunitiesData(
    goalUid: String,
    forceEvictCache: Boolean
): NetworkResponse<CommunitiesRecommendationResponse, ErrorResponse> {
    return communityRepository.fetchRecommendedCommunities(goalUid, forceEvictCache)
}
