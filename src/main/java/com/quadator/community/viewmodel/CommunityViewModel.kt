package com.quadator.community.viewmodel

import com.quadator.community.api.data.CommunitiesAndLiveEventsListResponse
import com.quadator.community.api.data.CommunitiesRecommendationResponse
import com.quadator.community.datamodel.CommunityGoalMetaInfoResponse

/**
 * Starting values for each screen state: no data, the flag false and the last field null.
 */
internal val initialExclusiveGroupData = Resource<CommunitiesAndLiveEventsListResponse>(
    null, false, null
)
internal val initialRecommendationHomeData = Resource<CommunitiesRecommendationResponse>(
    null, false, null
)
internal val initialCommunityHomeData = Resource<CommunitiesAndLiveEventsListResponse>(
    null, false, null
)
internal val initialCommunityGoalMetaInfo = Resource<CommunityGoalMetaInfoResponse>(
    null, false, null
)
