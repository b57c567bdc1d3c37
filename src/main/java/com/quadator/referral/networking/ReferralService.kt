/*
 * Declares the referral REST endpoints as suspend Retrofit calls, each returning a NetworkResponse
 * that holds either the typed body or an ErrorResponse. The two feed reads page with limit and
 * offset query parameters. The POST endpoints send their argument as the request body and read
 * back a SuccessResponseV2.
 */
package com.quadator.referral.networking

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.referral.api.data.ReferralCode
import com.quadator.referral.data.remote.ExitIntentPostData
import com.quadator.referral.data.remote.ReferralHomeData
import com.quadator.referral.data.remote.ReferralLeadPostData
import com.quadator.referral.data.remote.ReferralTrackerData
import com.quadator.referral.data.remote.RewardsDetailRemoteData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ReferralService {

    /**
     * Limit and offset go out as query parameters unchanged, for example limit 10 and offset 20
     * become ?limit=10&offset=20.
     */
    @GET("/api/v2/subscriptions/referrals")
    suspend fun getReferralTrackerData(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): NetworkResponse<ReferralTrackerData, ErrorResponse>

    /**
     * Only this endpoint sends the Enable-Cache-Header and Cache-Time: 30 request headers, so the
     * tracker call above goes out without them.
     */
    @GET("/api/v2/subscriptions/referrals/feed")
    @Headers("Enable-Cache-Header: enable", "Cache-Time: 30")
    suspend fun getReferralHomeData(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): NetworkResponse<ReferralHomeData, ErrorResponse>

    /**
     * Paths beginning with a slash resolve from the host root of the base URL in Retrofit,
     * dropping any path segment the base URL carries.
     */
    @GET("/api/v1/subscriptions/referrals/rewards")
    suspend fun getRewardsDetailData(): NetworkResponse<RewardsDetailRemoteData, ErrorResponse>

    @POST("/api/v1/subscriptions/referrals/exit_intent")
    suspend fun sendExitIntentFeedback(@Body data: ExitIntentPostData): NetworkResponse<SuccessResponseV2, ErrorResponse>

    @POST("/api/v1/subscriptions/referrals/lead")
    suspend fun sendReferralLeadData(@Body data: ReferralLeadPostData): NetworkResponse<SuccessResponseV2, ErrorResponse>

    /**
     * The code travels inside a ReferralCode body rather than as a query parameter.
     */
    @POST("/api/v1/subscriptions/referral_events/create")
    suspend fun logLearnerReferralCode(@Body referralCode: ReferralCode): NetworkResponse<SuccessResponseV2, ErrorResponse>
}
