/*
 * Declares the Retrofit endpoints for onboarding recommendations and bulk enrollment. Each is a
 * suspend call resolved against the base URL set in RecommendationClient, and each returns a
 * NetworkResponse holding either the body or an ErrorResponse.
 */
package com.quadator.consumption.setup.recommendation.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.setup.api.recommendation.models.BatchResponse
import com.quadator.setup.api.recommendation.models.CourseResponse
import com.quadator.setup.api.recommendation.models.EnrollBatchRequest
import com.quadator.setup.api.recommendation.models.EnrollCourseRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RecommendationService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. Paths without a leading slash are appended to the base URL instead.
     */
    @GET("/v1/batch/lists/onboarding/")
    suspend fun fetchBatchRecommendations(@Query("goal_uid") goalUid: String): NetworkResponse<BatchResponse, ErrorResponse>

    /**
     * When callers omit source and version, the request sends source=Onboarding and version=2.
     */
    @GET("v2/uplus/subscription/course-card")
    suspend fun fetchCourseRecommendations(
        @Query("goal_uid") goalUid: String,
        @Query("source") source: String = "Onboarding",
        @Query("version") version: Int = 2
    ): NetworkResponse<CourseResponse, ErrorResponse>

    @POST("v2/batch/enroll/bulk/")
    suspend fun enrollInBatch(@Body request: EnrollBatchRequest): NetworkResponse<Map<String, Any>, ErrorResponse>

    @POST("/v2/uplus/enroll/bulk/")
    suspend fun enrollInCourse(@Body request: EnrollCourseRequest): NetworkResponse<Map<String, Any>, ErrorResponse>
}
