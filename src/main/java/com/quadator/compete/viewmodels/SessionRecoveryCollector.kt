/*
 * Applies a session snapshot while game play is being recovered, then ends recovery. Null
 * snapshots, and snapshots arriving when isRecoveringGamePlay is false, are ignored. A finished
 * quiz jumps to the next screen and leaves the recovery flag set; otherwise the rank, winner and
 * current question are restored from whichever fields are present and RecoverGamePlay is posted.
 */
package com.quadator.compete.viewmodels

import com.quadator.compete.data.models.response.CompeteSessionResponse
import com.quadator.compete.ui.states.questionAnswer.CompeteQuestionAnswerStates
import com.quadator.compete.utils.CompeteGamePlayStates
import com.quadator.compete.utils.CompeteQuizStatus
import com.quadator.core.logger.UnLog
import kotlinx.coroutines.flow.FlowCollector

internal class SessionRecoveryCollector(
    private val model: CompeteGamePlayViewModel,
) : FlowCollector<CompeteSessionResponse?> {
    override suspend fun emit(value: CompeteSessionResponse?) {
        if (value != null) {
            if (model.isRecoveringGamePlay) {
                model.sessionData = value
                // With isInitGamePlay false, QuestionIdRankCollector no longer calls
                // getQuestionData; recovery starts the fetch itself below.
                model.isInitGamePlay = false
                val quizStatus = CompeteQuizStatus.from(value.quizStatus)
                if (quizStatus == CompeteQuizStatus.FINISHED) {
                    UnLog.d(model.TAG, "recoverGamePlay: Quiz finished during recovery")
                    model.updateStates(intermediateState = CompeteGamePlayStates.GAME_FINISHED)
                    model._questionAnswerState.postValue(CompeteQuestionAnswerStates.MoveToNextScreen)
                } else {
                    value.rank?.let { rank ->
                        model.currentQuestionRank = rank.toLong()
                    }
                    value.winnerUserUid?.let { winnerUid ->
                        model._questionAnswerState.postValue(CompeteQuestionAnswerStates.UpdateWinner(model.getUpdatedWinner(winnerUid)))
                    }
                    // Without a current question uid no fetch starts, yet recovery still ends and
                    // RecoverGamePlay is still posted.
                    value.currentQuestionUid?.let { currentQuestionUid ->
                        model.currentQuestionId = currentQuestionUid
                        model.updateStates(questionState = CompeteGamePlayStates.NEXT_QUESTION_UPDATED_STATE)
                        model.getQuestionData()
                    }
                    model.isRecoveringGamePlay = false
                    model._questionAnswerState.postValue(CompeteQuestionAnswerStates.RecoverGamePlay)
                }
                UnLog.d(model.TAG, "resetGamePlay: session snap: $value")
            }
        }
    }
}
