/*
 * Models a paged response of past courses through UnPaginatedResponse and adds a check for whether
 * it holds any results.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonClass
import com.quadator.epoxy.paging3.UnPaginatedResponse

@JsonClass(generateAdapter = true)
data class PastCourses(
    val count: Int?,

    override val next: String?,

    override val previous: String?,

    override val results: List<PastCourseItem>?
) : UnPaginatedResponse<PastCourseItem>

/**
 * Returns false for a null receiver, null results or an empty list, and true only when at least
 * one item is present.
 */
fun PastCourses?.isValid(): Boolean = !this?.results.isNullOrEmpty()
