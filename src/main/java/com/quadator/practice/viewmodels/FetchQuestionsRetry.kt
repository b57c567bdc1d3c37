/*
 * Captures a request so that invoking this object re-runs fetchQuestions with it, usable as retry.
 */
package com.quadator.practice.viewmodels

import com.quadator.practice.api.data.request.PracticeSessionRequest

internal class FetchQuestionsRetry(
    private val viewModel: PracticeViewModel,
    private val request: PracticeSessionRequest
) : () -> Unit {
    override fun invoke() = viewModel.fetchQuestions(request)
}
