/*
 * Pages through the enrolled batches of one goal by forwarding each limit and offset to the
 * repository; the goal id is fixed per instance.
 */
package com.quadator.enrollments.paging

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.enrollments.data.remote.batch.BatchCourseData
import com.quadator.enrollments.data.remote.batch.BatchCourseFilterData
import com.quadator.enrollments.repository.EnrollmentsRepository
import com.quadator.epoxy.paging3.UnPagingSource

class EnrollmentsBatchPagingSource(
    private val repository: EnrollmentsRepository,
    private val goalId: String
) : UnPagingSource<BatchCourseData>() {
    /**
     * Returns the repository's NetworkResponse as is, with no mapping or error handling here.
     */
    override suspend fun fetchPage(limit: Int, offset: Int): NetworkResponse<BatchCourseFilterData, ErrorResponse> {
        return repository.getBatchesFilter(goalId, limit, offset)
    }
}
