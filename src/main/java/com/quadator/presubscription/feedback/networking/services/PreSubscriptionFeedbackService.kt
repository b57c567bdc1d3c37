/*
 * Declares the Retrofit endpoints for sending a user issue report or bug report and for fetching
 * the report-issue questions. Each call suspends and wraps its result in NetworkResponse, with
 * ErrorResponse as the error type.
 */
package com.quadator.presubscription.feedback.networking.services

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.feedback.data.ReportIssuePreferenceResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PreSubscriptionFeedbackService {

    @POST("/v1/user/report-bug/")
    suspend fun sendUserReportedIssue(
        @Body dataMap: @JvmSuppressWildcards Map<String, Any>,
        @Query("is_free_user") isFreeUser: Boolean
    ): NetworkResponse<Map<String, Any>, ErrorResponse>

    /**
     * Takes the same map-body shape as the issue report, but posts to a path under the user's own
     * resource.
     */
    @POST("/v1/user/me/report_bug/")
    suspend fun sendUserReportedBug(@Body dataMap: @JvmSuppressWildcards Map<String, Any>): NetworkResponse<Map<String, Any>, ErrorResponse>

    /**
     * Shares its path with the issue-report POST, and only the HTTP method tells them apart.
     */
    @GET("/v1/user/report-bug/")
    suspend fun getReportIssueQuestions(): NetworkResponse<ReportIssuePreferenceResponse, ErrorResponse>
}
