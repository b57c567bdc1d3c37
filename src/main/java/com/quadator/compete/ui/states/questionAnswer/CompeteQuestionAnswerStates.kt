/*
 * Lists every state the question-answer screen can be put in, as a sealed hierarchy so a `when`
 * over it can be checked for exhaustiveness. Payload-free signals are singleton objects, while
 * states that carry a loader flag, question model, opponent type or submission outcome are data
 * classes compared by value.
 */
package com.quadator.compete.ui.states.questionAnswer

import com.quadator.compete.ui.models.CompeteQuestionAnswerUIModel
import com.quadator.compete.utils.CompeteOpponentType

sealed class CompeteQuestionAnswerStates {

    data class HandleUILoader @JvmOverloads constructor(
        val showLoader: Boolean = false
    ) :
        CompeteQuestionAnswerStates()

    object ShowErrorState : CompeteQuestionAnswerStates()
    object SessionDataUpdated : CompeteQuestionAnswerStates()
    data class RenderQuestionAnswer(val questionAnswerModel: CompeteQuestionAnswerUIModel?) :
        CompeteQuestionAnswerStates()

    /**
     * shouldBounceAvatar defaults to true, so a caller must pass false explicitly to suppress the
     * avatar bounce.
     */
    data class OnAnswerSelection @JvmOverloads constructor(
        val questionAnswerModel: CompeteQuestionAnswerUIModel?,
        val opponentType: CompeteOpponentType?,
        val shouldBounceAvatar: Boolean = true
    ) :
        CompeteQuestionAnswerStates()

    data class UpdateWinner(val opponentType: CompeteOpponentType?) :
        CompeteQuestionAnswerStates()

    data class AnswerSubmitted(val isSuccessful: Boolean) :
        CompeteQuestionAnswerStates()

    object MoveToNextScreen : CompeteQuestionAnswerStates()
    object HideQuestionAnswerFragmentWIthAnimation :
        CompeteQuestionAnswerStates()
    object ShowQuestionAnswerFragmentWIthAnimation: CompeteQuestionAnswerStates()
    object RecoverGamePlay : CompeteQuestionAnswerStates()
    object RetryFetchingQuestion : CompeteQuestionAnswerStates()

}
