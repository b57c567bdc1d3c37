/*
 * Declares the Retrofit endpoints for class-rating feedback options, report options, submissions
 * and class details. Each call is a suspend function whose result is wrapped in a NetworkResponse,
 * with ErrorResponse as the error type.
 */
package com.quadator.askadoubt.classrating.repository

import com.quadator.askadoubt.classrating.data.remote.ClassRatingClassResponse
import com.quadator.askadoubt.classrating.data.remote.ClassRatingFeedbackResponse
import com.quadator.askadoubt.classrating.data.remote.ClassRatingFeedbackSubmitBody
import com.quadator.askadoubt.classrating.data.remote.ClassRatingReportResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ClassRatingService {
    /**
     * A leading slash resolves from the host root, dropping any path segment the base URL carries.
     */
    @GET("/api/v2/feedback/class_rating/")
    suspend fun fetchClassRatingFeedbackOptions(@Query("object_uid") objectUid: String): NetworkResponse<ClassRatingFeedbackResponse, ErrorResponse>

    @POST("/api/v1/feedback/{object_uid}/response/")
    suspend fun submitClassRatingFeedback(@Path(value = "object_uid") objectUid: String, @Body body: ClassRatingFeedbackSubmitBody): NetworkResponse<*, ErrorResponse>

    /**
     * There is no leading slash, so this path is appended to the base URL's own path.
     */
    @GET("v2/uplus/classes/{class_uid}/details/")
    suspend fun fetchClassDetails(@Path(value = "class_uid") classUid: String?): NetworkResponse<ClassRatingClassResponse, ErrorResponse>

    @GET("api/v1/feedback/report_class/")
    suspend fun fetchClassRatingReportOptions(@Query("object_uid") objectUid: String): NetworkResponse<ClassRatingReportResponse, ErrorResponse>

    /**
     * The URL and body type match submitClassRatingFeedback, so only objectUid and the body's
     * contents tell a report from feedback in the request.
     */
    @POST("/api/v1/feedback/{object_uid}/response/")
    suspend fun submitClassRatingReport(@Path(value = "object_uid") objectUid: String, @Body body: ClassRatingFeedbackSubmitBody): NetworkResponse<*, ErrorResponse>

}
