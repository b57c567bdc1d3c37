/*
 * Models a single lesson's detail fetch as in progress, failed with network error data, or
 * succeeded with the lesson item.
 */
package com.quadator.icons.network.mvi

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.icons.network.model.LessonItem

sealed class LessonDetailResult {

    /**
     * Private error: only equality and toString see it.
     */
    data class Error(
        private val error: NetworkResponse.ErrorData
    ) : LessonDetailResult()

    data class Success(
        val lessonItem: LessonItem
    ) : LessonDetailResult()

    object InProgress : LessonDetailResult()
}
