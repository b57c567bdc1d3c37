/*
 * Models a lesson break-down fetch as one of three states: in progress, failed with network error
 * data, or succeeded with the break-downs response.
 */
package com.quadator.icons.network.mvi

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.icons.network.model.BreakDownsResponse

sealed class LessonBreakDownResult {

    /**
     * The error is private, so callers can match on Error but cannot read its data.
     */
    data class Error(
        private val error: NetworkResponse.ErrorData
    ) : LessonBreakDownResult()

    data class Success(
        val breakDownsResponse: BreakDownsResponse
    ) : LessonBreakDownResult()

    object InProgress : LessonBreakDownResult()
}
