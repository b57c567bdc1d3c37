/*
 * Declares one Retrofit GET for a goal's welcome feed. limit=10 is fixed in the path string, so
 * callers cannot change the page size through this method.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.welcomeModel.WelcomeData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface WelcomeFeedService {

    @GET("/api/v1/topology/{goalUid}/welcome_feed/?limit=10")
    suspend fun fetchWelcomeFeed(@Path("goalUid") goalUid: String): NetworkResponse<WelcomeData, ErrorResponse>
}
