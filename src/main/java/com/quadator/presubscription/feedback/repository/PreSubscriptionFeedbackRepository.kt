/*
 * Moves each feedback network call onto the IO dispatcher and returns the service's
 * NetworkResponse unchanged, so callers may start them from the main thread. The service is
 * injected. No caching, mapping or error handling is added here, so callers must handle both
 * success and error variants themselves.
 */
package com.quadator.presubscription.feedback.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.feedback.data.ReportIssuePreferenceResponse
import com.quadator.presubscription.feedback.networking.services.PreSubscriptionFeedbackService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class PreSubscriptionFeedbackRepository @Inject constructor(private val preSubscriptionFeedbackService: PreSubscriptionFeedbackService) {

    suspend fun sendUserReportedBug(map: Map<String, Any>): NetworkResponse<Map<String, Any>, ErrorResponse> {
        // withContext suspends the caller until the request completes, then returns its result on
        // the caller's context.
        return withContext(Dispatchers.IO) {
            preSubscriptionFeedbackService.sendUserReportedBug(map)
        }
    }

    suspend fun sendUserReportedIssue(
        map: Map<String, Any>,
        isFreeUser: Boolean
    ): NetworkResponse<Map<String, Any>, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            // isFreeUser is forwarded untouched and ends up as the is_free_user query parameter.
            preSubscriptionFeedbackService.sendUserReportedIssue(map, isFreeUser)
        }
    }

    suspend fun getReportIssueQuestions(): NetworkResponse<ReportIssuePreferenceResponse, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            preSubscriptionFeedbackService.getReportIssueQuestions()
        }
    }
}
