/*
 * Posts an UpdateWinner state built by getUpdatedWinner for each non-empty winner id; null or
 * empty ids are logged and dropped.
 */
package com.quadator.compete.viewmodels

import com.quadator.compete.ui.states.questionAnswer.CompeteQuestionAnswerStates
import com.quadator.core.logger.UnLog
import kotlinx.coroutines.flow.FlowCollector

internal class WinnerCollector(private val model: CompeteGamePlayViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        UnLog.d(model.TAG, "addListeners: winnerId:: $value")
        val winnerId = value
        if (winnerId.isNullOrEmpty()) {
            return
        }
        // Posted with postValue, so this may run off the main thread.
        model._questionAnswerState.postValue(CompeteQuestionAnswerStates.UpdateWinner(model.getUpdatedWinner(winnerId)))
    }
}
