/*
 * Sends a screen-visit request to the repository, either with a community id and screen type
 * through CommunityPostsViewModel or, through CommunityViewModel, with only a screen id.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.CommunityScreenVisitedRequest

internal suspend fun markScreenVisited(
    communityUid: String, screenType: String,
    model: CommunityPostsViewModel
) {
    val request = CommunityScreenVisitedRequest(communityUid, screenType)
    model.communityRepository.markScreenVisited(request)
}

internal suspend fun CommunityViewModel.markScreenVisited(screenId: String) {
    // The first request field is always null.
    communityRepository.markScreenVisited(CommunityScreenVisitedRequest(null, screenId))
}
