/*
 * Declares the welcome feed call for a goal; a limit of 10 is written into the template, and the
 * leading slash makes the path ignore the base URL's path.
 */
package com.quadator.presubscription.networking.services

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.welcomeModel.WelcomeData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface WelcomeFeedService {

    @GET("/api/v1/topology/{goalUid}/welcome_feed/?limit=10")
    suspend fun fetchWelcomeFeed(
        @Path("goalUid") goalUid: String
    ) : NetworkResponse<WelcomeData, ErrorResponse>
}
