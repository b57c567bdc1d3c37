/*
 * Models a question-answer call as in progress, failed with network error data, or succeeded with
 * the answer response.
 */
package com.quadator.icons.network.mvi

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.icons.network.model.QuestionAnswerResponse

sealed class QuestionAnswerResult {

    /**
     * The error is private, so only equality and toString use it.
     */
    data class Error(
        private val error: NetworkResponse.ErrorData
    ) : QuestionAnswerResult()

    data class Success(
        val questionAnswerResponse: QuestionAnswerResponse
    ) : QuestionAnswerResult()

    object InProgress : QuestionAnswerResult()
}
