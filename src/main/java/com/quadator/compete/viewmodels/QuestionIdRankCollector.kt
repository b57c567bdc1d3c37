/*
 * Handles question id updates: a non-empty id becomes the current question, the user's question
 * rank is read from the repository and stored, and on the first id of a new game the question data
 * fetch starts. Null or empty ids are dropped before any state changes.
 */
package com.quadator.compete.viewmodels

import com.quadator.compete.utils.CompeteGamePlayStates
import com.quadator.core.logger.UnLog
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionIdRankCollector(
    private val model: CompeteGamePlayViewModel,
    private val userId: String,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        UnLog.d(model.TAG, "addListeners: isInit: " + model.isInitGamePlay + ", questionId:: " + value)
        val questionId = value
        if (questionId.isNullOrEmpty()) {
            return
        }
        model.updateStates(questionState = CompeteGamePlayStates.NEXT_QUESTION_UPDATED_STATE)
        model.currentQuestionId = questionId

        // get the question rank
        val questionRank = model.competeRepository.getQuestionRank(userId)
        // Only the first rank seen is kept as firstQuestionRank, converted to a zero-based index;
        // later ranks never overwrite it.
        if (model.firstQuestionRank == null) {
            model.firstQuestionRank = model.getCurrentQuestionZeroBasedIndex(questionRank)
        }
        model.currentQuestionRank = questionRank
        UnLog.d(model.TAG, "addListeners: question rank: " + model.currentQuestionRank)

        // The flag is cleared before fetching, so later ids do not start another fetch here.
        if (model.isInitGamePlay) {
            model.isInitGamePlay = false
            model.getQuestionData()
        }
    }
}
