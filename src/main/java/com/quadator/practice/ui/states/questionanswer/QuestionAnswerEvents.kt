/*
 * Closed set of question-answer screen inputs; because the class is sealed, a when over it can
 * cover every case.
 */
package com.quadator.practice.ui.states.questionanswer

sealed class QuestionAnswerEvents {

    data class OnAnswerSubmit(val listOfAnswerIds: List<String>) : QuestionAnswerEvents()

    object ViewSolutionClicked : QuestionAnswerEvents()

    object HintWatched : QuestionAnswerEvents()

    object SolutionVideoWatched : QuestionAnswerEvents()
}
