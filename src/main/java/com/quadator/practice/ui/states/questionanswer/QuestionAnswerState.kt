/*
 * Closed set of question-answer screen states; only ShowSolutionView carries data, the submitted
 * answer ids, while each other state is a single shared object.
 */
package com.quadator.practice.ui.states.questionanswer

sealed class QuestionAnswerState {

    object Init : QuestionAnswerState()

    object ShowViewSolutionPillIfApplicable : QuestionAnswerState()

    object SubmitAnswer : QuestionAnswerState()

    object ShowD7AnswerToolTipView : QuestionAnswerState()

    object ScrollToSolution : QuestionAnswerState()

    data class ShowSolutionView(val listOfSubmittedAnsweredId: List<String>) : QuestionAnswerState()
}
