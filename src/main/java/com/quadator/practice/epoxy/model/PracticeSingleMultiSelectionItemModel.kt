/*
 * Renders a single- or multi-choice practice question as an Epoxy row and reports the user's
 * choices. bind picks one of three paths from data's flags: replay a submission, show results for
 * stored answers, or lay out selectable options. The view reports selections as option indexes,
 * which getItemsByIndexList turns into option UIDs before onSubmittedAnswersReceived sees them. On
 * unbind the two callbacks are moved into private fields and nulled. The next bind restores them
 * if Epoxy has not supplied new ones.
 */
package com.quadator.practice.epoxy.model

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.practice.ui.models.PracticeQuestionAnswerDataHolder
import com.quadator.practice.ui.views.SingleAndMultiSelectionView
import com.quadator.practice.utils.PracticeQuestionType

@Suppress("LeakingThis")
@EpoxyModelClass
abstract class PracticeSingleMultiSelectionItemModel : EpoxyModelWithView<SingleAndMultiSelectionView>() {

    @EpoxyAttribute
    lateinit var data: PracticeQuestionAnswerDataHolder

    @EpoxyAttribute
    var onSubmitButtonVisibilityChanged: ((isVisible: Boolean) -> Unit)? = null

    @EpoxyAttribute
    var onSubmittedAnswersReceived: ((List<String>) -> Unit)? = null

    /**
     * Holds a callback between unbind and the next bind, so a rebind that does not reset the
     * attribute gets it back.
     */
    private var unboundSubmitButtonVisibilityChanged: ((isVisible: Boolean) -> Unit)? = null
    private var unboundSubmittedAnswersReceived: ((List<String>) -> Unit)? = null

    override fun buildView(parent: ViewGroup): SingleAndMultiSelectionView {
        return SingleAndMultiSelectionView(parent.context).also {
            it.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun bind(view: SingleAndMultiSelectionView) {
        super.bind(view)
        // A callback set for this bind wins over the parked one; the parked fields are then
        // cleared either way, so they never outlive one bind.
        if (onSubmitButtonVisibilityChanged == null) onSubmitButtonVisibilityChanged = unboundSubmitButtonVisibilityChanged
        if (onSubmittedAnswersReceived == null) onSubmittedAnswersReceived = unboundSubmittedAnswersReceived
        unboundSubmitButtonVisibilityChanged = null
        unboundSubmittedAnswersReceived = null

        // The submit flag is checked first, so a question that is both submitted and answered goes
        // to submitSelections; an answered but skipped question falls through to fresh, selectable
        // options.
        if (data.isSubmitButtonClicked) {
            view.submitSelections()
        } else if (data.isQuestionSkipped.not() && data.isQuestionAnswered) {
            setDataAndShowResults(view)
        } else {
            setData(view)
        }
    }

    fun setDataAndShowResults(view: SingleAndMultiSelectionView) {
        // Both parts of the pair are handed to the view unchanged, along with the stored submitted
        // indexes.
        val optionsAndAnswers = data.listOfOptionsAndCorrectAnswersIndex()

        when(data.questionType) {
            PracticeQuestionType.MCQ_MULTI -> {
                view.setMultiSelectPreSelectionsAndShowResults(
                    optionsAndAnswers.first,
                    optionsAndAnswers.second,
                    data.getSubmittedAnswersIndexes()
                )
            }
            PracticeQuestionType.MCQ_SINGLE -> {
                // Only the first submitted index is used; an empty list shows nothing at all for a
                // single-choice question.
                data.getSubmittedAnswersIndexes().firstOrNull()?.let { preselectedAnswerIndex ->
                    view.setSinglePreSelectionsAndShowResults(
                        optionsAndAnswers.first,
                        optionsAndAnswers.second,
                        preselectedAnswerIndex,

                    )
                }
            }
            else -> {
                // Nothing to do here.
            }
        }
    }

    fun setData(view: SingleAndMultiSelectionView) {
        // Question types other than MCQ_MULTI and MCQ_SINGLE leave the view untouched.
        when(data.questionType) {
            PracticeQuestionType.MCQ_MULTI -> {
                showMultipleChoiceAnswer(view)
            }
            PracticeQuestionType.MCQ_SINGLE -> {
                showSingleChoiceAnswerView(view)
            }
            else -> {
                // Nothing to do here.
            }
        }
    }


    fun showMultipleChoiceAnswer(singleAndMultiSelectionView: SingleAndMultiSelectionView) {
        val optionsAndAnswers = data.listOfOptionsAndCorrectAnswersIndex()
        singleAndMultiSelectionView.setMultiSelectOptions(
            optionsAndAnswers.first,
            optionsAndAnswers.second,
            { noOfOptionsSelected ->
                onSubmitButtonVisibilityChanged?.invoke(noOfOptionsSelected > 0)
            },
            { selectedAnsweredIndexes ->
                invokeSubmissionCall(selectedAnsweredIndexes)
            }
        )
    }

    fun invokeSubmissionCall(selectedAnsweredIndexes: List<Int>) {
        val submittedAnsweredUids = getItemsByIndexList(selectedAnsweredIndexes)
        onSubmittedAnswersReceived?.invoke(submittedAnsweredUids)

    }

    fun showSingleChoiceAnswerView(singleAndMultiSelectionView: SingleAndMultiSelectionView) {
        val optionsAndAnswers = data.listOfOptionsAndCorrectAnswersIndex()
        // Only the first entry of the second list is passed; if it is empty, no options are set on
        // the view.
        optionsAndAnswers.second.firstOrNull()?.let { correctAnswerIndex ->
            singleAndMultiSelectionView.setSingleSelectOptions(
                optionsAndAnswers.first,
                correctAnswerIndex
            ) { selectedAnsweredIndexes ->
                invokeSubmissionCall(selectedAnsweredIndexes)
            }

        }
    }

    /**
     * Maps indexes to UIDs in the same order, keeping duplicates; with UIDs [a, b, c], the list
     * [0, 2] gives [a, c]. Each index must lie within the UID list, since List.get throws
     * otherwise.
     */
    fun getItemsByIndexList(itemIndexList: List<Int>): List<String> {
        val items = data.getOptionsUIDs()

        return itemIndexList.map { index ->
            items[index]
        }
    }

    override fun unbind(view: SingleAndMultiSelectionView) {
        // Nulling the attributes makes the lambdas left in the old view call nothing, because they
        // read these fields each time they run.
        unboundSubmitButtonVisibilityChanged = onSubmitButtonVisibilityChanged
        unboundSubmittedAnswersReceived = onSubmittedAnswersReceived
        onSubmitButtonVisibilityChanged = null
        onSubmittedAnswersReceived = null
        super.unbind(view)
    }
}
