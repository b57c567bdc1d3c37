/*
 * Supplies one goal's past courses to paging by forwarding each requested limit and offset to
 * fetchPastCourses.
 */
package com.quadator.enrollments.epoxy

import com.quadator.enrollments.data.remote.PastCourseItem
import com.quadator.enrollments.repository.EnrollmentsRepository
import com.quadator.epoxy.paging3.UnPagingSource

class PastCoursePagingSource(private val repository: EnrollmentsRepository, private val goalUid: String) :
    UnPagingSource<PastCourseItem>() {
    override suspend fun fetchPage(limit: Int, offset: Int) =
        repository.fetchPastCourses(goalUid = goalUid, limit = limit, offset = offset)
}
