/*
 * Watches the quiz status and, once it maps to FINISHED, moves both game play states to
 * GAME_FINISHED and posts MoveToNextScreen; every other status is only logged.
 */
package com.quadator.compete.viewmodels

import com.quadator.compete.ui.states.questionAnswer.CompeteQuestionAnswerStates
import com.quadator.compete.utils.CompeteGamePlayStates
import com.quadator.compete.utils.CompeteQuizStatus
import com.quadator.core.logger.UnLog
import kotlinx.coroutines.flow.FlowCollector

internal class QuizStatusCollector(private val model: CompeteGamePlayViewModel) : FlowCollector<CompeteQuizStatus?> {
    override suspend fun emit(value: CompeteQuizStatus?) {
        UnLog.d(model.TAG, "addQuizStatusListener: quiz status updated: $value")
        // The status is rebuilt from its code, so a null emission passes a null code to from.
        val quizStatus = CompeteQuizStatus.from(value?.code)
        if (quizStatus == CompeteQuizStatus.FINISHED) {
            model.updateStates(
                intermediateState = CompeteGamePlayStates.GAME_FINISHED,
                questionState = CompeteGamePlayStates.GAME_FINISHED,
            )
            model._questionAnswerState.postValue(CompeteQuestionAnswerStates.MoveToNextScreen)
        }
    }
}
