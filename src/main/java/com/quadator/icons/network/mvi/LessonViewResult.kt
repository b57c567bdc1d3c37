/*
 * Models a lesson view call as in progress, failed, or succeeded.
 */
package com.quadator.icons.network.mvi

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

sealed class LessonViewResult {

    data class Error(
        private val error: NetworkResponse.ErrorData
    ) : LessonViewResult()

    /**
     * Success is a singleton because a successful view returns no data.
     */
    object Success : LessonViewResult()

    object InProgress : LessonViewResult()
}
