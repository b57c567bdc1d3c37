/*
 * Supplies pages of enrolled courses for one topology to a paged list.
 */
package com.quadator.syllabus.paging

import com.quadator.epoxy.paging3.UnPagingSource
import com.quadator.syllabus.data.remote.SyllabusCourses
import com.quadator.syllabus.repository.SyllabusRepository

class SyllabusPagingSource(private val repository: SyllabusRepository, private val topologyUid: String) : UnPagingSource<SyllabusCourses.Result>() {
    /**
     * Argument order differs: offset goes before pageSize, matching the repository's
     * offset-then-limit parameters.
     */
    override suspend fun fetchPage(pageSize: Int, offset: Int) =
        repository.fetchEnrolledCourses(topologyUid, offset, pageSize)
}
