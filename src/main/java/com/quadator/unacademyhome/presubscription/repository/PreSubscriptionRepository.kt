/*
 * Loads pre-subscription content from PreSubscriptionService: a paged feed for a goal and the
 * latest live interaction session, in two request forms. Only the feed call is moved to
 * Dispatchers.IO here. The two session calls run on the caller's dispatcher and return the
 * service's NetworkResponse directly.
 */
package com.quadator.unacademyhome.presubscription.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.lmModel.LiveMentorshipHome
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreSubscriptionData
import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreSubscriptionRepository @Inject constructor(
    private val preSubscriptionService: PreSubscriptionService,
    private val preSubscriptionSharedPref: PreSubscriptionSharedPref
) {
    /**
     * goalUID, limit and offset are forwarded unchanged, and the result comes back once the
     * IO-dispatched call finishes.
     */
    suspend fun fetchPreSubscriptionFeed(
        goalUID: String,
        limit: Int,
        offset: Int
    ): NetworkResponse<PreSubscriptionData, ErrorResponse> = withContext(Dispatchers.IO) {
            preSubscriptionService.fetchPreSubscriptionFeed(goalUID, limit, offset)
        }

    /**
     * Both arguments are nullable and passed as they are, while the V2 form below takes only a
     * goal UID.
     */
    suspend fun fetchLiveInteractionLatestSession(goalId: String?, verticalType: Int?): NetworkResponse<LiveMentorshipHome, ErrorResponse> = preSubscriptionService.fetchLiveInteractionLatestSession(goalId, verticalType)

    suspend fun fetchLiveInteractionLatestSessionV2(goalUID: String?): NetworkResponse<LiveMentorshipHome, ErrorResponse> = preSubscriptionService.fetchLiveInteractionLatestSessionV2(goalUID)

}
