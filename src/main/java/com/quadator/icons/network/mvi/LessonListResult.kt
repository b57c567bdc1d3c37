/*
 * Models a lesson list fetch as in progress, failed with network error data, or succeeded with the
 * list response.
 */
package com.quadator.icons.network.mvi

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.icons.network.model.LessonListResponse

sealed class LessonListResult {

    /**
     * The wrapped error is private and cannot be read by callers.
     */
    data class Error(
        private val error: NetworkResponse.ErrorData
    ) : LessonListResult()

    data class Success(
        val lessonListResponse: LessonListResponse
    ) : LessonListResult()

    object InProgress : LessonListResult()
}
