/*
 * A thin layer over RecommendationService. Fetch calls pass the goal uid straight through, and
 * enroll calls wrap the uid and user list in a request body. Every result is the service's
 * NetworkResponse, returned as is, with no mapping or caching.
 */
package com.quadator.consumption.setup.recommendation.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.setup.api.recommendation.models.BatchResponse
import com.quadator.setup.api.recommendation.models.CourseResponse
import com.quadator.setup.api.recommendation.models.EnrollBatchRequest
import com.quadator.setup.api.recommendation.models.EnrollCourseRequest

class RecommendationRepository(
    private val recommendationService: RecommendationService
) {

    suspend fun fetchBatchRecommendations(goalUid: String): NetworkResponse<BatchResponse, ErrorResponse> {
        return recommendationService.fetchBatchRecommendations(goalUid)
    }

    /**
     * Relies on the service defaults for source and version, so callers supply only the goal uid.
     */
    suspend fun fetchCourseRecommendations(goalUid: String): NetworkResponse<CourseResponse, ErrorResponse> {
        return recommendationService.fetchCourseRecommendations(goalUid)
    }

    /**
     * The success body is kept as an untyped map of strings to values.
     */
    suspend fun enrollInBatch(
        batchUid: String,
        userUids: List<String>
    ): NetworkResponse<Map<String, Any>, ErrorResponse> {
        return recommendationService.enrollInBatch(EnrollBatchRequest(batchUid, userUids))
    }

    suspend fun enrollInCourse(
        courseUid : String,
        userUids : List<String>
    ) : NetworkResponse<Map<String, Any>, ErrorResponse>{
        return recommendationService.enrollInCourse(EnrollCourseRequest(courseUid, userUids))
    }
}
