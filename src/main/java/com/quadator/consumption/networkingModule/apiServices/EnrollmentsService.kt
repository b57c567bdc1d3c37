/*
 * Declares Retrofit suspend calls for a learner's enrolled courses, past enrolments and the
 * enrolment filter options for a goal. The filters endpoint returns EnrollmentCourseFilters from
 * the enrollments data package, while the other two use consumption entity models.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.enrollments.EnrollmentAllCourses
import com.quadator.enrollments.data.remote.EnrollmentCourseFilters
import com.quadator.consumption.entitiesModule.enrollments.PastCourses
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface EnrollmentsService {

    /**
     * The leading slash resolves this path from the host root, and filters and version are sent
     * verbatim as the filters and v query values.
     */
    @GET("/api/v1/uplus/subscription/enrolled_courses/")
    suspend fun fetchEnrolledCourses(
        @Query("goal_uid") goalUid: String,
        @Query("v") version : Int,
        @Query("limit") limit : Int,
        @Query("offset") offset : Int,
        @Query("test_series") testSeries : Int,
        @Query("filters") filters : String
    ): NetworkResponse<EnrollmentAllCourses, ErrorResponse>

    @GET("/api/v1/uplus/subscription/enrolments/")
    suspend fun fetchPastCourses(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit : Int,
        @Query("offset") offset : Int
    ): NetworkResponse<PastCourses, ErrorResponse>

    @GET("v1/uplus/subscription/user_enroll_filters/")
    suspend fun fetchCourseFilters(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<EnrollmentCourseFilters, ErrorResponse>

}
