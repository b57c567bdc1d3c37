/*
 * Declares Retrofit GETs for the paged pre-subscription feed and for the latest live-interaction
 * session, in a v1 form that takes a vertical type and a v2 form keyed only by goal.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.lmModel.LiveMentorshipHome
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreSubscriptionData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PreSubscriptionService {

    @GET("/v1/uplus/subscription/feed/pre_subscription/")
    suspend fun fetchPreSubscriptionFeed(
        @Query("goal_uid") goalUID: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): NetworkResponse<PreSubscriptionData, ErrorResponse>

    /**
     * verticalType is nullable, and Retrofit leaves a null value out of the query string rather
     * than sending it empty.
     */
    @GET("/api/v1/live_interaction/learner/latest_session/")
    suspend fun fetchLiveInteractionLatestSession(
        @Query("goal_uid") goalId: String,
        @Query("vertical_type") verticalType: Int?,
    ): NetworkResponse<LiveMentorshipHome, ErrorResponse>

    @GET("/api/v2/live_interaction/learner/latest_session/")
    suspend fun fetchLiveInteractionLatestSessionV2(
        @Query("goal_uid") goalId: String,
    ): NetworkResponse<LiveMentorshipHome, ErrorResponse>
}
