/*
 * Builds the Epoxy list for one practice question screen: the question text, then an answer input
 * chosen by question type, then either a divider and solution block or a hint row, depending on
 * the current status. Assigning `data` schedules a rebuild, and user actions from the models are
 * forwarded to one listener set by the host. While no listener is set, those actions are dropped.
 * Each model uses a constant id and each build adds at most one of each, so the host can look up
 * the answer and solution rows by id after a build.
 */
package com.quadator.practice.epoxy.controller

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.practice.epoxy.model.PracticeIntegerInputItemModel_
import com.quadator.practice.epoxy.model.PracticeQuestionItemModel_
import com.quadator.practice.epoxy.model.PracticeQuestionSolutionItemModel_
import com.quadator.practice.epoxy.model.PracticeSingleMultiSelectionItemModel_
import com.quadator.practice.epoxy.model.PracticeViewHintItemModel_
import com.quadator.practice.ui.models.PracticeQuestionAnswerDataHolder
import com.quadator.practice.utils.PracticeQuestionStatus
import com.quadator.practice.utils.PracticeQuestionType

class PracticeQuestionAnswerController constructor(
    val context: Context
) : AsyncEpoxyController() {
    /**
     * Any assignment, including null, rebuilds the list. With null data only the question model is
     * added, with a null question string, because the type and status checks below both fall
     * through and a null hint counts as blank.
     */
    var data: PracticeQuestionAnswerDataHolder? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Optional; every forwarding call uses `?.`, so callbacks that arrive before the host sets a
     * listener are silently lost.
     */
    private var clickListener: PracticeClickListener? = null

    fun setOnPracticeClickListeners(clickListener: PracticeClickListener) {
        this.clickListener = clickListener
    }

    interface PracticeClickListener {
        fun openVideoPlayer(url: String)
        fun openHintDialog(text: String)
        fun onSingleMultiSelectSubmitAnswers(answerList: List<String>)
        fun onIntegerAnswerSubmit(numericAnswer: Float)
        fun onSubmitButtonVisibilityChanged(isButtonVisible: Boolean)
    }

    /**
     * This call order fixes the row order: question, answer, then hint or solution. The adapter
     * positions returned by the two lookup methods below follow from it.
     */
    override fun buildModels() {
        buildQuestionView()
        buildAnswerView()
        buildHintOrSolutionView()
    }

    private fun buildQuestionView() {
        PracticeQuestionItemModel_().apply {
            id("practice_question_item_id")
            questionString(data?.questionContent)
            add(this)
        }
    }

    private fun buildAnswerView() {
        // A null or unrecognised question type adds no answer model, so
        // `getAnswerViewItemModelPosition` returns null for it.
        when (data?.questionType) {
            PracticeQuestionType.MCQ_MULTI, PracticeQuestionType.MCQ_SINGLE -> {
                renderSingleMultiChoiceQuestion()
            }
            PracticeQuestionType.NUMERIC_STRING -> {
                renderIntegerInputQuestion()
            }
            else -> {}
        }
    }

    private fun buildHintOrSolutionView() {
        // Only INCORRECT shows the solution. Every other status, and a null holder, falls back to
        // the hint row, and only when the hint has non-blank text.
        when (data?.getCurrentQuestionStatus()) {
            PracticeQuestionStatus.INCORRECT -> {
                val divider = Divider_().id("practice_question_divider").height(8f)
                    .color(
                        context.getColorFromAttr(
                            com.quadator.practice.R.attr.colorBase0
                        )
                    )
                add(divider)
                PracticeQuestionSolutionItemModel_().apply {
                    id("practice_question_solution_item_id")
                    data(this@PracticeQuestionAnswerController.data)
                    onVideoPlayIconClicked {
                        // The `!!` assumes the solution model always passes a non-null URL; a null
                        // would throw here rather than reach the listener.
                        clickListener?.openVideoPlayer(it!!)
                    }
                    add(this)
                }
            }
            else -> {
                if (!data?.hint.isNullOrBlank()) {
                    PracticeViewHintItemModel_().apply {
                        id("practice_question_view_hint_id")
                        hintHtmlString(this@PracticeQuestionAnswerController.data?.hint ?: "")
                        onViewHintClicked {
                            // The hint is read again from the current data at click time, not
                            // captured from the build, so a newer holder's hint is what opens.
                            this@PracticeQuestionAnswerController.clickListener?.openHintDialog(this@PracticeQuestionAnswerController.data?.hint ?: "")
                        }
                        this@PracticeQuestionAnswerController.add(this)
                    }
                }
            }
        }
    }

    private fun renderSingleMultiChoiceQuestion() {
        // When the holder reports invalid answers or options, no selection model is added for a
        // multiple-choice question, and the answer position lookup then yields null.
        if (data?.hasValidCorrectAnswersAndOptions() == false) return
        PracticeSingleMultiSelectionItemModel_().apply {
            id("practice_answer_item_id")
            data(this@PracticeQuestionAnswerController.data)
            onSubmittedAnswersReceived {
                // As with the other callbacks, `!!` throws if the model reports a null list or
                // flag instead of forwarding it.
                this@PracticeQuestionAnswerController.clickListener?.onSingleMultiSelectSubmitAnswers(it!!)
            }
            onSubmitButtonVisibilityChanged {
                this@PracticeQuestionAnswerController.clickListener?.onSubmitButtonVisibilityChanged(it!!)
            }
            this@PracticeQuestionAnswerController.add(this)
        }
    }

    private fun renderIntegerInputQuestion() {
        PracticeIntegerInputItemModel_().apply {
            id("practice_integer_item_id")
            data(this@PracticeQuestionAnswerController.data)
            onAnswerSubmit {
                this@PracticeQuestionAnswerController.clickListener?.onIntegerAnswerSubmit(it!!)
            }
            onSubmitButtonVisibilityChanged {
                this@PracticeQuestionAnswerController.clickListener?.onSubmitButtonVisibilityChanged(it!!)
            }
            this@PracticeQuestionAnswerController.add(this)
        }
    }

    fun getSolutionItemModelPosition(): Int? {
        // A throwaway model carrying only the solution id serves as the lookup key, so the result
        // is the solution row's position from the last completed build.
        val position = adapter.getModelPosition(
            PracticeQuestionSolutionItemModel_().id("practice_question_solution_item_id")
        )
        // NO_POSITION is turned into null, so callers test for absence with a null check instead
        // of comparing against -1.
        return if (position == RecyclerView.NO_POSITION) {
            null
        } else position
    }

    fun getAnswerViewItemModelPosition(): Int? {
        val position: Int
        // The question type picks which id to search, since the selection and integer answer
        // models use different ids. An unknown type skips the lookup.
        position = when (data?.questionType) {
            PracticeQuestionType.MCQ_MULTI, PracticeQuestionType.MCQ_SINGLE -> {
                adapter.getModelPosition(
                    PracticeSingleMultiSelectionItemModel_().id("practice_answer_item_id")
                )
            }
            PracticeQuestionType.NUMERIC_STRING -> {
                adapter.getModelPosition(
                    PracticeIntegerInputItemModel_().id("practice_integer_item_id")
                )
            }
            else -> RecyclerView.NO_POSITION
        }

        return if (position == RecyclerView.NO_POSITION) {
            null
        } else position
    }
}
