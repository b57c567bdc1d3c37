/*
 * Declares the endpoint that posts a user bug report with the map as request body, returning a map
 * payload or an ErrorResponse.
 */
package com.quadator.presubscription.networking.services

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PreSubscriptionFeedbackService {

    @POST("/v1/user/me/report_bug/")
    suspend fun sendUserReportedBug(@Body dataMap: Map<String, Any>): NetworkResponse<Map<String, Any>, ErrorResponse>


}
