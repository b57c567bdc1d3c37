package com.quadator.community.viewmodel

import com.quadator.community.datamodel.CommunityScreenVisitedRequest

internal suspend fun CommunityViewModel.markScreenVisited(screenId: String?) {
    // The first request field is always null; screenId may be null too.
    communityRepository.markScreenVisited(CommunityScreenVisitedRequest(null, screenId))
}
