/*
 * Wraps both GTP services for callers that need goal data. Feed and TTU status calls pass the
 * NetworkResponse through unchanged. The CMS call is reduced to a parsed CmsGtpGoalData or null,
 * so any error detail is dropped.
 */
package com.quadator.globaltestprep.repository

import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.globaltestprep.api.data.SubscriptionHomeResponse
import com.quadator.globaltestprep.data.CmsGtpGoalData
import com.quadator.globaltestprep.network.service.GtpCmsService
import com.quadator.globaltestprep.network.service.GtpService
import com.quadator.globaltestprep.util.toCmsData

class GtpRepository(
    private val gtpService: GtpService,
    private val gtpCmsService: GtpCmsService,
    private val moshi: Moshi
) {
    /**
     * Relies on the service defaults, so only the first page of 15 items at offset 0 is requested.
     */
    suspend fun fetchSubscriptionHomeFeed(
        goalUid: String
    ): NetworkResponse<SubscriptionHomeResponse, ErrorResponse> {
        return gtpService.fetchSubscriptionHomeFeed(goalUid)
    }

    suspend fun fetchCmsGtpGoalData(goalUid: String): CmsGtpGoalData? {
        return when (val response = gtpCmsService.fetchGtpGoalHomeData(goalUid)) {
            is NetworkResponse.Success -> {
                // Hands the JSON body and Moshi to toCmsData for conversion into CmsGtpGoalData.
                response.body.toCmsData(moshi, CmsGtpGoalData::class.java)
            }
            else -> null
        }
    }

    suspend fun fetchTtuStatus(goalUid: String): NetworkResponse<TtuStatus, ErrorResponse> {
        return gtpService.fetchTtuStatus(goalUid)
    }
}
