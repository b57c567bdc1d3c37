/*
 * Passes calls straight through to EnrollmentsService. Each suspend method forwards its arguments
 * to the matching endpoint and returns the NetworkResponse unchanged, with no caching, mapping or
 * dispatcher switch.
 */
package com.quadator.enrollments.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.enrollments.data.remote.EnrollmentAllCourses
import com.quadator.enrollments.data.remote.EnrollmentCourseFilters
import com.quadator.enrollments.data.remote.PastCourses
import com.quadator.enrollments.data.remote.batch.BatchCourseFilterData

class EnrollmentsRepository constructor(private val enrollmentsService: EnrollmentsService) {

    suspend fun fetchPastCourses(
        goalUid: String,
        limit: Int,
        offset: Int
    ): NetworkResponse<PastCourses, ErrorResponse> = enrollmentsService.fetchPastCourses(goalUid,limit, offset)

    /**
     * Always sends v=2 and test_series=1, which callers cannot change, and passes genre as the
     * filters query parameter.
     */
    suspend fun fetchEnrolledCourses(
        goalId: String,
        limit: Int,
        offset: Int,
        genre: String
    ): NetworkResponse<EnrollmentAllCourses, ErrorResponse> = enrollmentsService.fetchEnrolledCourses(goalId,2, limit, offset,1,genre)

    suspend fun getBatchesFilter(
        goalId: String,
        limit: Int,
        offset: Int
    ): NetworkResponse<BatchCourseFilterData, ErrorResponse> = enrollmentsService.getBatchesFilter(goalId, limit, offset)

    /**
     * Fetches the filter options for a goal; it takes no paging arguments.
     */
    suspend fun fetchCourseFilters(goalUid: String): NetworkResponse<EnrollmentCourseFilters, ErrorResponse> = enrollmentsService.fetchCourseFilters(goalUid)

}
