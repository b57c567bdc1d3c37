/*
 * Fetches post-session feed data for a feed id by delegating to the injected LMService, with no
 * caching, mapping or error handling of its own.
 */
package com.quadator.unacademyhome.lmp.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.PostSessionData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.repos.LMService

class LmpFeedRepository(private val lmService: LMService) {

    suspend fun getFeedData(feedId: String): NetworkResponse<PostSessionData?, ErrorResponse> {
        // The service's response is returned as-is; the first argument is always 1, so only feedId
        // varies between calls.
        return lmService.getFeedData(1, feedId)
    }
}
