/*
 * Closed set of states for the practice parent screen, covering question loading, rendering a
 * question with a FragmentTransition, ending the session, result and solution navigation, and info
 * dialogs. Because it is sealed, a when over it can be exhaustive with no else branch.
 */
package com.quadator.practice.ui.states.parentfragment

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.practice.api.data.response.PracticeSessionResponse
import com.quadator.practice.data.models.response.PracticeResultResponse
import com.quadator.practice.utils.FragmentTransition

sealed class PracticeParentFragmentState {
    /**
     * A singleton, so every loading state is the same instance and repeats compare equal.
     */
    object QuestionsFetchLoading : PracticeParentFragmentState()

    data class ShowCompleteDailyStreakInfoDialog(
        val noOfRemainingQuestionsForDailyTarget: Int,
    ) : PracticeParentFragmentState()

    data class ShowAttemptRemainingQuestionsInfoDialog(
        val noOfRemainingQuestion: Int,
        val chapterName: String,
    ) : PracticeParentFragmentState()

    object QuestionsFetchSuccess : PracticeParentFragmentState()
    object QuestionsNoQuestionsAvailable : PracticeParentFragmentState()
    /**
     * errorData defaults to null, so an error state can be built with no details.
     */
    data class QuestionsFetchError(val errorData: NetworkResponse.ErrorData? = null) :
        PracticeParentFragmentState()


    data class RenderQuestionAnswer(
        val practiceQuestionAnswer: PracticeSessionResponse.QuestionAndAnswer,
        val transition: FragmentTransition,
    ) : PracticeParentFragmentState()

    /**
     * sessionUId is always required, while resultData may be left null.
     */
    data class GoToResultPage(
        val sessionUId: String,
        val resultData: PracticeResultResponse? = null,
    ) : PracticeParentFragmentState()

    object EndPracticeLoading : PracticeParentFragmentState()
    data class EndPracticeFailure(val errorData: NetworkResponse.ErrorData? = null) :
        PracticeParentFragmentState()

    object CloseScreen : PracticeParentFragmentState()

    data class ShowEndPracticeInfoDialog(
        val learnersAttemptingCount: Int,
        val goalName: String,
    ) : PracticeParentFragmentState()

    /**
     * Both properties are private, so code outside this class cannot read them, though equality
     * still compares them.
     */
    data class GoToSolutionPage(
        private val sessionUId: String,
        private val resultData: PracticeResultResponse? = null,
    ) : PracticeParentFragmentState()

    data class ViewSolutionHighlightCTAVisibility(val isVisible: Boolean) :
        PracticeParentFragmentState()
}
