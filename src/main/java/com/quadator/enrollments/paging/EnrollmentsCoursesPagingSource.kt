/*
 * Pages through the enrolled courses of one goal for one filter string. Both are fixed at
 * construction, so a new filter needs a new instance.
 */
package com.quadator.enrollments.paging

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.enrollments.data.remote.EnrolledCourseItem
import com.quadator.enrollments.data.remote.EnrollmentAllCourses
import com.quadator.enrollments.repository.EnrollmentsRepository
import com.quadator.epoxy.paging3.UnPagingSource

class EnrollmentsCoursesPagingSource(
    private val repository: EnrollmentsRepository,
    private val goalId: String,
    private val filters: String
) : UnPagingSource<EnrolledCourseItem>() {
    /**
     * Forwards limit, offset and filters unchanged; the repository sends filters as the filters
     * query parameter.
     */
    override suspend fun fetchPage(
        limit: Int,
        offset: Int
    ): NetworkResponse<EnrollmentAllCourses, ErrorResponse> {
        return repository.fetchEnrolledCourses(goalId, limit, offset, filters)
    }
}
