/*
 * Declares the authenticated backend calls for a goal: the paginated subscription home feed and
 * the talk-to-quadator status, each wrapped in NetworkResponse with ErrorResponse.
 */
package com.quadator.globaltestprep.network.service

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.globaltestprep.api.data.SubscriptionHomeResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GtpService {
    /**
     * The defaults request the first 15 items from offset 0. Version is left out of the query when
     * null, because Retrofit skips null query values.
     */
    @GET("/v1/uplus/subscription/home/")
    suspend fun fetchSubscriptionHomeFeed(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int = 15,
        @Query("offset") offset: Int = 0,
        @Query("v") version: Int? = null
    ): NetworkResponse<SubscriptionHomeResponse, ErrorResponse>

    @GET("/v2/user/talk_to_quadator/show/")
    suspend fun fetchTtuStatus(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<TtuStatus, ErrorResponse>
}
