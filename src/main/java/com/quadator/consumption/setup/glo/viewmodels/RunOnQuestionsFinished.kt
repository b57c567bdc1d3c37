/*
 * Invokes the given onQuestionsFinished callback from a suspend context;
 * navigateAfterQuestionFinished is a plain alias for it.
 */
package com.quadator.consumption.setup.glo.viewmodels

internal suspend fun runOnQuestionsFinished(onQuestionsFinished: () -> Unit) {
    onQuestionsFinished()
}

internal suspend fun navigateAfterQuestionFinished(onQuestionsFinished: () -> Unit) =
    runOnQuestionsFinished(onQuestionsFinished)
