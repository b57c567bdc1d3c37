/*
 * Declares the Plus tab's Retrofit suspend endpoints; each returns a NetworkResponse carrying
 * either the decoded body or an ErrorResponse.
 */
package com.quadator.plus.network

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.welcomeModel.WelcomeData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.plus.data.PromotionalBatchResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PlusService {
    /**
     * goalUid fills the path segment, and the limit of 10 is fixed in the URL, so callers cannot
     * change it.
     */
    @GET("/api/v1/topology/{goalUid}/welcome_feed/?limit=10")
    suspend fun fetchWelcomeFeed(@Path("goalUid") goalUid: String) : NetworkResponse<WelcomeData, ErrorResponse>

    /**
     * The goal is sent here as the goal_uid query parameter.
     */
    @GET("/api/v1/plus-tab/details")
    suspend fun fetchPromotionalBatches(@Query("goal_uid") goalUid: String): NetworkResponse<PromotionalBatchResponse, ErrorResponse>
}
