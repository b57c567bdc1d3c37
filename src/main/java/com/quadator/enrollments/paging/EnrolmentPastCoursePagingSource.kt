/*
 * Pages through the past courses of one goal, forwarding each page's limit and offset with the
 * goal uid fixed at construction.
 */
package com.quadator.enrollments.paging

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.enrollments.data.remote.PastCourseItem
import com.quadator.enrollments.data.remote.PastCourses
import com.quadator.enrollments.repository.EnrollmentsRepository
import com.quadator.epoxy.paging3.UnPagingSource

class EnrolmentPastCoursePagingSource(
    private val repository: EnrollmentsRepository,
    private val goalUid: String
) : UnPagingSource<PastCourseItem>() {
    /**
     * Returns the repository's NetworkResponse unchanged, so errors come back as a response value
     * and are not handled here.
     */
    override suspend fun fetchPage(
        limit: Int,
        offset: Int
    ): NetworkResponse<PastCourses, ErrorResponse> {
        return repository.fetchPastCourses(goalUid, limit, offset)
    }
}
