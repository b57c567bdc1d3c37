/*
 * Forwards learner sales-preference, slot-booking, interactive-session and session-cancellation
 * requests to LMService, returning what each suspending service call returns.
 */
package com.quadator.livementorship.lmpsales.repository

import com.quadator.livementorship.api.data.remote.lmpsales.request.SalesPreferencesPostData
import com.quadator.livementorship.api.data.remote.request.SlotBookingRequest
import com.quadator.livementorship.repos.LMService

class LmpSalesRepository(private val lmService: LMService) {

    suspend fun fetchLearnerSalesPreference(learnerUid: String, ownerType: Int) =
        lmService.fetchLearnerSalesPreference(
            learnerUid,
            ownerType
        )

    suspend fun postLearnerSalesPreference(salesPreferencesPostData: SalesPreferencesPostData) =
        lmService.postLearnerSalesPreference(salesPreferencesPostData)

    suspend fun bookSlot(request: SlotBookingRequest) = lmService.bookSlot(request)

    /**
     * Takes position before sessionUid, but the service receives them the other way round, so
     * callers must follow this signature.
     */
    suspend fun getInteractiveSession(position: Int, sessionUid: String) =
        lmService.getInteractiveSession(sessionUid, position)

    /**
     * Cancelling goes through the service's ongoing-session endpoint.
     */
    suspend fun cancelSession(sessionUid: String) =
        lmService.cancelOngoingSession(sessionUid)
}
