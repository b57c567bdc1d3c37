/*
 * Declares Retrofit calls that fetch recommended courses and batches for a goal and then enroll in
 * them in bulk. The enroll calls send request models as bodies and decode their replies to
 * nullable maps.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.recommendationModel.BatchResponse
import com.quadator.consumption.entitiesModule.recommendationModel.CourseResponse
import com.quadator.consumption.entitiesModule.recommendationModel.EnrollBatchRequest
import com.quadator.consumption.entitiesModule.recommendationModel.EnrollCourseRequest
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RecommendationService {
    /**
     * source and version have defaults, so a caller that passes only goalUid still sends
     * source=Onboarding and version=2.
     */
    @GET("v2/uplus/subscription/course-card")
    suspend fun fetchCourseRecommendations(
        @Query("goal_uid") goalUid: String,
        @Query("source") source: String = "Onboarding",
        @Query("version") version: Int = 2
    ): NetworkResponse<CourseResponse, ErrorResponse>

    @GET("/v1/batch/lists/onboarding/")
    suspend fun fetchBatchRecommendations(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<BatchResponse, ErrorResponse>

    @POST("/v2/uplus/enroll/bulk/")
    suspend fun enrollInCourse(
        @Body request: EnrollCourseRequest
    ): NetworkResponse<Map<String, Any?>?, ErrorResponse>

    /**
     * Unlike enrollInCourse, this path has no leading slash, so Retrofit resolves it under the
     * base URL's path rather than from the host root.
     */
    @POST("v2/batch/enroll/bulk/")
    suspend fun enrollInBatch(
        @Body request: EnrollBatchRequest
    ): NetworkResponse<Map<String, Any?>?, ErrorResponse>
}
