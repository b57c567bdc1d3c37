/*
 * Wraps LMService calls for the mentorship feedback flow: fetching a session's feedback form,
 * submitting the answers, and fetching a page of a mentor's sessions. Both fetch methods make at
 * most two service calls, with a 100 ms pause between them. They retry only when the first result
 * is a NetworkError. Submission goes straight to the service with no retry.
 */
package com.quadator.livementorship.feedback

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.feedback.RCFeedbackForm
import com.quadator.livementorship.api.data.remote.feedback.RCFeedbackSubmitRequest
import com.quadator.livementorship.api.data.remote.response.SessionsResponsePaginated
import com.quadator.livementorship.repos.LMService
import kotlinx.coroutines.delay
import javax.inject.Inject

class RCFeedbackRepository @Inject constructor(
    private val lmService: LMService
) {
    suspend fun fetchFeedbackForm(mentorshipSessionId: String): NetworkResponse<RCFeedbackForm, ErrorResponse> {
        // Retries once on a network error, backing off before the final attempt
        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        repeat(1) {
            val response = lmService.fetchLMPFeedbackForm(mentorshipSessionId)
            // Any result that is not a NetworkError, including an API error response, is returned
            // at once, so only transport failures lead to the second call.
            if (response !is NetworkResponse.NetworkError) {
                return response
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // Whatever this second attempt returns, including another NetworkError, goes straight to
        // the caller.
        return lmService.fetchLMPFeedbackForm(mentorshipSessionId)
    }

    suspend fun submitFeedback(
        mentorshipSessionId: String,
        request: RCFeedbackSubmitRequest
    ): NetworkResponse<Map<String, Any>, ErrorResponse> {
        // A network failure here is not retried and reaches the caller as-is.
        return lmService.submitLMPFeedback(mentorshipSessionId, request)
    }

    suspend fun fetchUpcomingSession(mentorId: String, page: Int):
            NetworkResponse<SessionsResponsePaginated, ErrorResponse> {
        // Retries once on a network error, backing off before the final attempt
        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        repeat(1) {
            val response = lmService.fetchSessions(mentorId, page, 0, 1)
            if (response !is NetworkResponse.NetworkError) {
                return response
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // As with the form fetch, the outcome of this second call is returned unchanged.
        return lmService.fetchSessions(mentorId, page,0, 1)
    }
}
