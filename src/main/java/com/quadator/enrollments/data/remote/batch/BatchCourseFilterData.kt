/*
 * A page of BatchCourseData items that meets the UnPaginatedResponse contract through next,
 * previous and results, with @Keep preventing shrinking.
 */
package com.quadator.enrollments.data.remote.batch

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.quadator.epoxy.paging3.UnPaginatedResponse

@JsonClass(generateAdapter = true)
@Keep
data class BatchCourseFilterData(
    val count: Int?,
    override val next: String?,
    override val previous: String?,
    override val results: List<BatchCourseData>?,
) : UnPaginatedResponse<BatchCourseData>
