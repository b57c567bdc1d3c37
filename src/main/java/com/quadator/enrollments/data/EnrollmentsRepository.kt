/*
 * Wraps the enrollments API for one goal. It offers direct suspend calls for past courses,
 * enrolled courses and filter options, plus factories that build paged data sources over the same
 * service.
 */
package com.quadator.enrollments.data

import com.quadator.consumption.networkingModule.apiServices.EnrollmentsService
import com.quadator.enrollments.epoxy.CourseDataSourceFactory
import com.quadator.enrollments.epoxy.PastCourseDataSourceFactory
import javax.inject.Inject

class EnrollmentsRepository @Inject constructor(private val enrollmentsService: EnrollmentsService) {

    suspend fun fetchPastCourses(goalUid: String, limit: Int, offset: Int) =
        enrollmentsService.fetchPastCourses(goalUid, limit, offset)

    /**
     * Limit and offset come from the caller, while the same two fixed arguments that
     * CourseDataSource sends are passed on every call.
     */
    suspend fun fetchEnrolledCourses(goalUid: String, limit: Int, offset: Int, filters: String) =
        enrollmentsService.fetchEnrolledCourses(
            goalUid, 2, limit,
            offset, 1,
            filters
        )

    suspend fun fetchCourseFilters(goalUid: String) = enrollmentsService.fetchCourseFilters(goalUid)

    /**
     * Each call builds a new factory bound to the given filters, so changing filters means
     * building a new factory and paged list.
     */
    fun getEnrolledCoursesSourceFactory(goalUid: String, filters: String) = CourseDataSourceFactory(
        enrollmentsService,
        goalUid,
        filters
    )

    fun getPastCoursesSourceFactory(goalUid: String) = PastCourseDataSourceFactory(
        enrollmentsService,
        goalUid
    )

}
