/*
 * Serves slot lists through a read-through cache: fetchSlots builds a key from five of its
 * arguments and returns a cached SlotsResults if one exists. On a miss it asks the remote source
 * and caches the first result of a successful response. The conflict, list and drop-reason calls
 * go straight to the remote source without caching.
 */
package com.quadator.livementorship.v2.repo

import com.quadator.consumption.entitiesModule.commonResponseFormats.CommonSuccessResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.response.ConflictSessionResult
import com.quadator.livementorship.api.data.remote.response.LiveDoubtBSListItem
import com.quadator.livementorship.api.data.remote.response.LiveDoubtDropReason
import com.quadator.livementorship.api.data.remote.response.SlotsResponse
import com.quadator.livementorship.api.data.remote.response.SlotsResults
import com.quadator.livementorship.v2.repo.dataSource.SlotsLocalSource
import com.quadator.livementorship.v2.repo.dataSource.SlotsRemoteSource

class LmSlotSelectionRepo(
    private val localDataSource: SlotsLocalSource,
    private val remoteDataSource: SlotsRemoteSource
) {

    suspend fun fetchSlots(
        userId: String?,
        offset: Int?,
        filter: String?,
        slotType: String?,
        date: String?,
        pageSize: Int?,
        scheduleId: Long?,
        version: Int?
    ) : SlotsResults? {
        // filter, pageSize and version are not part of the key, so calls that differ only in those
        // share one cached entry.
        val key = getKey(userId, date, offset, scheduleId, slotType)
        var slots = localDataSource.getData(key)
        if (slots != null){
            return slots
        }

        when (val response: NetworkResponse<SlotsResponse, ErrorResponse> = remoteDataSource.fetchSlots(
            userId,
            offset,
            filter,
            slotType,
            date,
            pageSize,
            scheduleId,
            version
        )) {
            is NetworkResponse.Success -> {
                // Only the first element of results is kept. A null or empty list gives null,
                // which is not cached, so the next call hits the network again.
                slots = response.body.results?.getOrNull(0)
                if (slots!=null)
                    localDataSource.setData(key,slots)
            }
            else -> {}
        }
        // A failed response leaves the cache untouched and returns null.
        return slots
    }

    suspend fun fetchSessionConflictData(map: Map<String, Any>): NetworkResponse<ConflictSessionResult, ErrorResponse> =
        remoteDataSource.fetchConflictData(map)

    /**
     * Null arguments appear as the text null; for example, userId u1, date null, offset 0,
     * scheduleId 5 and slotType x give u1_null_0_5_x.
     */
    fun getKey(
        userId: String?,
        date: String?,
        offset: Int?,
        scheduleId: Long?,
        slotType: String?
    ): String = "${userId}_${date}_${offset}_${scheduleId}_${slotType}"

    suspend fun fetchLiveDoubtBSList(): NetworkResponse<List<LiveDoubtBSListItem>, ErrorResponse> =
        remoteDataSource.fetchLiveDoubtBSList()

    suspend fun updateDropReason(reason: LiveDoubtDropReason): NetworkResponse<CommonSuccessResponse, ErrorResponse> =
        remoteDataSource.updateDropReason(reason)
}
