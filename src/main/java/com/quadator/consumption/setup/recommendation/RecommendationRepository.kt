/*
 * Thin suspend facade over RecommendationService for fetching a goal's batch and course
 * recommendations and for enrolling in them. Each method forwards straight to the service and
 * hands back its NetworkResponse unchanged, so the caller tells the success body from the
 * ErrorResponse. The two enroll methods first pack the goal uid and the uid list into a request
 * object.
 */
package com.quadator.consumption.setup.recommendation

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.recommendationModel.BatchResponse
import com.quadator.consumption.entitiesModule.recommendationModel.CourseResponse
import com.quadator.consumption.entitiesModule.recommendationModel.EnrollBatchRequest
import com.quadator.consumption.entitiesModule.recommendationModel.EnrollCourseRequest
import com.quadator.consumption.networkingModule.apiServices.RecommendationService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class RecommendationRepository @Inject constructor(private val recommendationService: RecommendationService) {
    suspend fun fetchBatchRecommendations(goalUid: String): NetworkResponse<BatchResponse, ErrorResponse> = recommendationService.fetchBatchRecommendations(goalUid)
    suspend fun fetchCourseRecommendations(goalUid: String): NetworkResponse<CourseResponse, ErrorResponse> = recommendationService.fetchCourseRecommendations(goalUid)
    /**
     * All batch uids travel in one EnrollBatchRequest, so a single call covers the whole list. The
     * success body is a nullable, untyped map, and enrollInCourse below does the same for courses.
     */
    suspend fun enrollInBatch(goalUid: String, batchUids: List<String>): NetworkResponse<Map<String, Any?>?, ErrorResponse> = recommendationService.enrollInBatch(EnrollBatchRequest(goalUid, batchUids))
    suspend fun enrollInCourse(goalUid: String, courseUids: List<String>): NetworkResponse<Map<String, Any?>?, ErrorResponse> = recommendationService.enrollInCourse(EnrollCourseRequest(goalUid, courseUids))
}
