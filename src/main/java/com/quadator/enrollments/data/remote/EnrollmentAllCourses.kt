/*
 * Holds one page of enrolled courses, together with a total count and next and previous links,
 * exposed through the UnPaginatedResponse contract.
 */
package com.quadator.enrollments.data.remote

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.quadator.epoxy.paging3.UnPaginatedResponse

@JsonClass(generateAdapter = true)
@Keep
data class EnrollmentAllCourses(
    val count: Int?,
    override val next: String?,
    override val previous: String?,
    override val results: List<EnrolledCourseItem>?
) : UnPaginatedResponse<EnrolledCourseItem>
