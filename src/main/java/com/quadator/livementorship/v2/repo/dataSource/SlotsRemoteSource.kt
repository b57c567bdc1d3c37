/*
 * Forwards each repository request unchanged to LMService and returns its NetworkResponse, so
 * success and error bodies reach the caller as the service typed them. It adds no caching, retries
 * or argument checks; LmSlotSelectionRepo caches the slot results.
 */
package com.quadator.livementorship.v2.repo.dataSource

import com.quadator.consumption.entitiesModule.commonResponseFormats.CommonSuccessResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.response.ConflictSessionResult
import com.quadator.livementorship.api.data.remote.response.LiveDoubtBSListItem
import com.quadator.livementorship.api.data.remote.response.LiveDoubtDropReason
import com.quadator.livementorship.api.data.remote.response.SlotsResponse
import com.quadator.livementorship.repos.LMService

class SlotsRemoteSource(private val lmService: LMService) {

    /**
     * Every argument, including filter, pageSize and version, reaches the service in the order it
     * was received, nulls included.
     */
    suspend fun fetchSlots(
        userId: String?,
        offset: Int?,
        filter: String?,
        slotType: String?,
        date: String?,
        pageSize: Int?,
        scheduleId: Long?,
        version: Int?
    ): NetworkResponse<SlotsResponse, ErrorResponse> = lmService.fetchSlots(
        userId,
        offset,
        filter,
        slotType,
        date,
        pageSize,
        scheduleId,
        version
    )

    /**
     * The map is passed as it is, so its keys and values must already match what the service
     * expects.
     */
    suspend fun fetchConflictData(map: Map<String, Any>): NetworkResponse<ConflictSessionResult, ErrorResponse> =
        lmService.fetchConflictData(map)

    suspend fun fetchLiveDoubtBSList(): NetworkResponse<List<LiveDoubtBSListItem>, ErrorResponse> =
        lmService.fetchLiveDoubtBSList()

    suspend fun updateDropReason(reason: LiveDoubtDropReason): NetworkResponse<CommonSuccessResponse, ErrorResponse> =
        lmService.updateDropReason(reason)
}
