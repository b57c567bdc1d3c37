/*
 * Suspending helper that reports a single live event, given by uid and category, as viewed, sent
 * as a one-item list.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.Event
import com.quadator.community.datamodel.MarkCommunityLiveEventsViewedRequest

internal suspend fun CommunityViewModel.markLiveEventsViewed(
    eventUid: String,
    eventCategory: String
) {
    communityRepository.markLiveEventsViewed(
        MarkCommunityLiveEventsViewedRequest(listOf(Event(eventUid, eventCategory)))
    )
}
