/*
 * Closed set of header states: one data case carries the title, an optional status and flag
 * values, and two singleton cases carry no data.
 */
package com.quadator.practice.ui.states.currentquestion

import com.quadator.practice.utils.PracticeQuestionStatus

sealed class CurrentQuestionHeaderState {
    /**
     * Only practiceQuestionStatus has a default, null, so callers may omit it.
     */
    data class UpdateCurrentQuestion(
        val title : String,
        val practiceQuestionStatus : PracticeQuestionStatus? = null,
        val isBookmarked : Boolean,
        val isBookmarkVisible : Boolean,
        val moreOptionVisible : Boolean
    ): CurrentQuestionHeaderState()

    object OnQuestionSaved : CurrentQuestionHeaderState()
    object OnQuestionRemoved : CurrentQuestionHeaderState()
}
