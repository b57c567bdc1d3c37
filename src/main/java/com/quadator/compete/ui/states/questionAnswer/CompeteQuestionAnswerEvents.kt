/*
 * Closed set of question-and-answer events covering fetching a question, showing or hiding its
 * container, recovering gameplay, submitting an answer, and updating an answer for an opponent
 * type.
 */
package com.quadator.compete.ui.states.questionAnswer

import com.quadator.compete.utils.CompeteOpponentType

sealed class CompeteQuestionAnswerEvents {
    /**
     * resetRetry is true when omitted.
     */
    data class FetchQuestion(var resetRetry: Boolean = true) : CompeteQuestionAnswerEvents()
    object ShowQuestionAnswerContainer : CompeteQuestionAnswerEvents()
    object HideQuestionAnswerContainer : CompeteQuestionAnswerEvents()
    object RecoverGamePlay : CompeteQuestionAnswerEvents()
    /**
     * The fields are var, so an instance can be changed after creation. Only answerId and
     * competeType must be given.
     */
    data class OnAnswerSubmit(
        var answerId: String,
        var questionId: String? = null,
        var isNewUser: Boolean? = null,
        var competeType: String
    ) : CompeteQuestionAnswerEvents()
    /**
     * shouldUpdateSubmissionStatus defaults to true and textInputValue to null.
     */
    data class UpdateAnswer(
        val answerId: String,
        val opponentType: CompeteOpponentType,
        val shouldBounceAvatar: Boolean,
        val shouldUpdateSubmissionStatus: Boolean = true,
        val textInputValue: String? = null
    ) : CompeteQuestionAnswerEvents()

}
