/*
 * Finishes a successful question fetch: maps the response body into the current question UI model,
 * attaches answer listeners, reapplies a stored answer during recovery, marks the game resumed and
 * renders the question before clearing per-question answer data. The response must be a success,
 * because any other variant fails the cast in invoke.
 */
package com.quadator.compete.viewmodels

import com.quadator.compete.data.models.response.CompeteQuestionAnswerResponse
import com.quadator.compete.ui.states.questionAnswer.CompeteQuestionAnswerStates
import com.quadator.compete.utils.CompeteGamePlayStates
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog

internal class QuestionFetchedHandler(
    private val model: CompeteGamePlayViewModel,
    private val response: NetworkResponse<CompeteQuestionAnswerResponse, ErrorResponse>,
    private val questionId: String?,
) {
    fun invoke() {
        model.currentQuestionData =
            model.mapper.getCompeteQuestionAnswerUIModel(
                (response as NetworkResponse.Success).body,
                model.userSelectedLanguage,
            )
        UnLog.d(model.TAG, "getQuestionData: Question fetched successfully question ID: $questionId")
        model.addAnswerListeners()
        // Only during recovery is the stored answer checked and reapplied, after the answer
        // listeners exist and before the state moves to GAME_RESUMED.
        if (model.gamePlayIntermediateStates == CompeteGamePlayStates.GAME_RECOVERY_IN_PROGRESS) {
            model.checkAndUpdateAnswerIfRequired()
        }
        model.updateStates(
            intermediateState = CompeteGamePlayStates.GAME_RESUMED,
            questionState = CompeteGamePlayStates.QUESTION_FETCHED_STATE,
            fetchQuestionRetry = true,
        )
        // Set with value rather than postValue, so invoke must run on the main thread.
        model._questionAnswerState.value =
            CompeteQuestionAnswerStates.RenderQuestionAnswer(
                model.currentQuestionData,
            )
        model.resetAnswerData()
    }
}
