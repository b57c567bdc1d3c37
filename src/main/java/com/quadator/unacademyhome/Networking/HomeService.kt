/*
 * Declares two GET calls, referral details and paid-trial benefits, each giving its body or an
 * ErrorResponse through NetworkResponse.
 */
package com.quadator.unacademyhome.Networking

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.home.api.data.ReferralDetail
import com.quadator.presubscription.api.data.PaidTrialResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface HomeService {
    @GET("/api/v2/subscriptions/referrals/details/")
    suspend fun getReferralDetailData(): NetworkResponse<ReferralDetail, ErrorResponse>

    /**
     * goalUid is sent as the goal query parameter rather than as a path segment.
     */
    @GET("/api/v2/subscriptions/trial/benefits")
    suspend fun fetchPaidTrialData(@Query("goal") goalUid: String): NetworkResponse<PaidTrialResponse, ErrorResponse>

}
