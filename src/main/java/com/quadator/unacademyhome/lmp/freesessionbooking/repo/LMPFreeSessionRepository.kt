/*
 * Gathers the network calls of the free session booking flow in one class. The slot, session
 * detail and booking calls pass straight through to LMService, while the benefits content comes
 * from CmsService through the remote cache provider.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.repo

import com.quadator.consumption.entitiesModule.cmsiconicmodel.LMPFreeSessionBenefits
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.constants.getIconicValueAndBenefitsKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.request.SlotBookingRequest
import com.quadator.livementorship.repos.LMService

class LMPFreeSessionRepository(
    private val lmService: LMService,
    val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {
    suspend fun fetchLmpFreeSessionResponse(uid: String) =
        lmService.fetchFreeSessionDetails(uid)

    /**
     * The cache key is derived from goalUid, so each goal has its own entry. The second argument
     * is the current time plus 3,600,000 ms, one hour ahead. The CmsService call is passed as a
     * lambda rather than made here, so the provider controls whether it runs.
     */
    suspend fun fetchIconicValueAndBenefits(goalUid: String): NetworkResponse<LMPFreeSessionBenefits, ErrorResponse> =
        remoteCacheProvider.hitWithCache(
            getIconicValueAndBenefitsKey(goalUid),
            System.currentTimeMillis() + 3600000,
            "ICONIC_ONBOARDING_DATA_CMS_EVICT_KEY",
            responseClass = LMPFreeSessionBenefits::class.java,
        ) { cmsService.getIconicValueAndBenefits(goalUid) }

    suspend fun bookRescheduleRequest(
        request: SlotBookingRequest
    ) =
        lmService.rescheduleSlot(request)

    suspend fun fetchMentorshipSlotsForFreeUsers(uid: String) =
        lmService.fetchMentorshipSlotsForFreeUsers(uid)

    suspend fun bookMentorshipSlotForFreeUsers(
        request: SlotBookingRequest
    ) =
        lmService.bookMentorshipSlotForFreeUsers(request)
}
