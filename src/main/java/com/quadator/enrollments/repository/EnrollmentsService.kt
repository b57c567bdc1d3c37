/*
 * Declares the Retrofit endpoints for enrollment data. Each call is a suspend GET whose arguments
 * become query parameters. Its result is a NetworkResponse carrying either the body type or an
 * ErrorResponse.
 */
package com.quadator.enrollments.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.enrollments.data.remote.EnrollmentAllCourses
import com.quadator.enrollments.data.remote.EnrollmentCourseFilters
import com.quadator.enrollments.data.remote.PastCourses
import com.quadator.enrollments.data.remote.batch.BatchCourseFilterData
import retrofit2.http.GET
import retrofit2.http.Query

interface EnrollmentsService {

    @GET("/api/v1/uplus/subscription/enrolments/")
    suspend fun fetchPastCourses(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): NetworkResponse<PastCourses, ErrorResponse>

    @GET("/api/v1/uplus/subscription/enrolled_courses/")
    suspend fun fetchEnrolledCourses(
        @Query("goal_uid") goalId: String,
        @Query("v") v: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("test_series") testSeries: Int,
        @Query("filters") genre: String
    ): NetworkResponse<EnrollmentAllCourses, ErrorResponse>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it relative to
     * the base URL's path instead of the host root.
     */
    @GET("v1/uplus/subscription/user_enroll_filters/")
    suspend fun fetchCourseFilters(
        @Query("goal_uid") goalUid: String,
    ): NetworkResponse<EnrollmentCourseFilters, ErrorResponse>

    /**
     * Returns batch data from the enrolled_batches path and is paged by limit and offset like the
     * other list endpoints.
     */
    @GET("/api/v1/uplus/subscription/enrolled_batches/")
    suspend fun getBatchesFilter(
        @Query("goal_uid") goalUid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): NetworkResponse<BatchCourseFilterData, ErrorResponse>

}
