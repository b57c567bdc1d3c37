/*
 * Wraps ClassRatingService so each class-rating request is a suspend call that returns the
 * service's NetworkResponse unchanged, with no caching, mapping or error handling added.
 */
package com.quadator.askadoubt.classrating.repository

import com.quadator.askadoubt.classrating.data.remote.ClassRatingClassResponse
import com.quadator.askadoubt.classrating.data.remote.ClassRatingFeedbackResponse
import com.quadator.askadoubt.classrating.data.remote.ClassRatingFeedbackSubmitBody
import com.quadator.askadoubt.classrating.data.remote.ClassRatingReportResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

class ClassRatingRepository(private val service: ClassRatingService) {
    suspend fun fetchFeedbackOptions(objectUid: String): NetworkResponse<ClassRatingFeedbackResponse, ErrorResponse> = service.fetchClassRatingFeedbackOptions(objectUid)
    /**
     * The success type is star-projected, so callers can tell success from an ErrorResponse but
     * cannot read a typed success body.
     */
    suspend fun submitClassRatingFeedback(objectUid: String, body: ClassRatingFeedbackSubmitBody): NetworkResponse<*, ErrorResponse> = service.submitClassRatingFeedback(objectUid, body)

    suspend fun fetchClassDetails(classUid: String): NetworkResponse<ClassRatingClassResponse, ErrorResponse> = service.fetchClassDetails(classUid)

    suspend fun fetchClassRatingReportOptions(objectUid: String): NetworkResponse<ClassRatingReportResponse, ErrorResponse> = service.fetchClassRatingReportOptions(objectUid)

    /**
     * Takes the same body type as feedback submission and, in the service, posts to the same
     * response endpoint for the given objectUid.
     */
    suspend fun submitClassRatingReport(objectUid: String, body: ClassRatingFeedbackSubmitBody): NetworkResponse<*, ErrorResponse> = service.submitClassRatingReport(objectUid, body)
}
