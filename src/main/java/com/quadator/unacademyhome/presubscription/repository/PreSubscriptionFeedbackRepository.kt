/*
 * Sends a user-reported bug to PreSubscriptionFeedbackService, running the request on
 * Dispatchers.IO.
 */
package com.quadator.unacademyhome.presubscription.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionFeedbackService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class PreSubscriptionFeedbackRepository @Inject constructor(
    private val preSubscriptionFeedbackService: PreSubscriptionFeedbackService
) {
    /**
     * The map goes to the service exactly as given, and the reply is also an untyped map wrapped
     * in NetworkResponse.
     */
    suspend fun sendUserReportedBug(dataMap: Map<String, Any>): NetworkResponse<Map<String, Any>, ErrorResponse> = withContext(Dispatchers.IO) {
        preSubscriptionFeedbackService.sendUserReportedBug(dataMap)
    }
}
