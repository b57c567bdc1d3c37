/*
 * Loading, success or error states for a course-detail fetch; Success exposes CourseDetail, while
 * the error payload stays private.
 */
package com.quadator.icons.network.mvi

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.icons.network.model.CourseDetail

sealed class CourseDetailResult {
	data class Success(val courseDetailResult: CourseDetail) : CourseDetailResult()
	data class Error(private val error: NetworkResponse.ErrorData) : CourseDetailResult()
	object InProgress : CourseDetailResult()
}
