/*
 * Shows a numeric-answer question in a text-input solution view. Bind picks one of three states
 * from the data holder: already submitted, answered and not skipped, or fresh input. Fresh input
 * wires text and submit callbacks into the view, while the answered state replays the stored
 * answer against the correct answer and bounds. An isUnbound flag, cleared on bind and set on
 * unbind, gates both callbacks.
 */
package com.quadator.practice.epoxy.model

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.practice.ui.models.PracticeQuestionAnswerDataHolder
import com.quadator.practice.ui.views.TextInputSolutionView

@EpoxyModelClass
abstract class PracticeIntegerInputItemModel : EpoxyModelWithView<TextInputSolutionView>() {

    @EpoxyAttribute lateinit var data: PracticeQuestionAnswerDataHolder
    @EpoxyAttribute var onAnswerSubmit: ((Float) -> Unit)? = null
    @EpoxyAttribute var onSubmitButtonVisibilityChanged: ((Boolean) -> Unit)? = null
    private var isUnbound = false

    override fun buildView(parent: ViewGroup): TextInputSolutionView {
        return TextInputSolutionView(parent.context)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
    }

    override fun bind(view: TextInputSolutionView) {
        super.bind(view)
        isUnbound = false
        // Order matters: a clicked submit wins over every other state, and a skipped question
        // falls through to fresh input even when it is marked answered.
        when {
            data.isSubmitButtonClicked -> {
                view.submit()
            }
            !data.isQuestionSkipped && data.isQuestionAnswered -> {
                setDataAndShowResults(view)
            }
            else -> {
                setData(view)
            }
        }
    }

    fun setData(view: TextInputSolutionView) {
        // A missing correct answer becomes 0f here, while the bounds fall back to the raw,
        // possibly null, correct answer.
        val correctAnswer = data.getCorrectAnswerForIntegerTypeQuestion() ?: 0f
        val lowerBound = getLowerUpperBound(data.lowerBound)
        val upperBound = getLowerUpperBound(data.upperBound)

        view.init(
            correctAnswer,
            lowerBound,
            upperBound,
            { text ->
                if (!isUnbound) onSubmitButtonVisibilityChanged?.invoke(text.isNotBlank())
            },
            { _, value ->
                if (!isUnbound) onAnswerSubmit?.invoke(value)
            }
        )
    }

    fun setDataAndShowResults(view: TextInputSolutionView) {
        val correctAnswer = data.getCorrectAnswerForIntegerTypeQuestion() ?: 0f
        val lowerBound = getLowerUpperBound(data.lowerBound)
        val upperBound = getLowerUpperBound(data.upperBound)
        val enteredValue = data.getIntegerSubmittedAnswer()

        view.setEnteredValueAndShowResults(
            correctAnswer,
            enteredValue,
            lowerBound,
            upperBound
        )
    }

    // Falls back to the correct answer when the bound is missing or not a number
    fun getLowerUpperBound(bound: String?): Float? {
        // Example: "2.5" yields 2.5f, while "abc" or null yields the correct answer, which can
        // itself be null.
        return bound?.toFloatOrNull() ?: data.getCorrectAnswerForIntegerTypeQuestion()
    }

    override fun unbind(view: TextInputSolutionView) {
        // Callbacks are muted while unbound so the recycled view cannot reach this model's
        // handlers.
        isUnbound = true
        super.unbind(view)
    }
}
