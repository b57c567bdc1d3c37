/*
 * Declares the Retrofit calls for the enrollment feed and for enrolling in a programme. Each
 * suspend call gives back a NetworkResponse that holds either the parsed body or an ErrorResponse.
 */
package com.quadator.enrollments.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.EnrollProgramResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.enrollments.data.remote.PreSubEnrollmentHomeData
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PreSubEnrollmentService {

    /**
     * Pages through the goal's enrollment feed, with limit as the page size and offset as the
     * start index, both sent as query parameters.
     */
    @GET("/v1/uplus/{goal_uid}/enrollment_feed/")
    suspend fun fetchPreSubEnrollmentHome(
        @Path("goal_uid") goalUid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): NetworkResponse<PreSubEnrollmentHomeData, ErrorResponse>

    @POST("/v2/uplus/programmes/{course_id}/enroll/")
    suspend fun enrollToProgramme(
        @Path("course_id") courseId: String
    ): NetworkResponse<EnrollProgramResponse, ErrorResponse>
}
