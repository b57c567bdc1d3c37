/*
 * Binds one answer option of a compete question to a CompeteAnswerView. On each bind the view is
 * reset and set up for the question type, then given the option text and index. After that it
 * shows result notches or stays clickable, depending on whether the user has already answered. The
 * model is also passed to the view as its selection listener, so checkbox changes come back
 * through competeAnswerSelected. Both that path and direct taps report the answer uid through
 * onAnswerClick.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.compete.ui.epoxy.controller.CompeteQuestionAnswerController
import com.quadator.compete.ui.models.CompeteAnswerUIModel
import com.quadator.compete.ui.models.CompeteQuestionAnswerUIModel
import com.quadator.compete.ui.views.CompeteAnswerView
import com.quadator.compete.utils.CompeteQuestionType

@EpoxyModelClass
abstract class CompeteAnswerEpoxyModel :
    EpoxyModelWithView<CompeteAnswerView>(), CompeteQuestionAnswerController.CompeteAnswerSelectionListener {

    /**
     * The view calls this when a multi-select checkbox changes. The answer uid and the new checked
     * state go to onAnswerClick.
     */
    override fun competeAnswerSelected(isChecked: Boolean) {
        onAnswerClick?.invoke(data?.uid, isChecked)
    }

    @EpoxyAttribute
    var data: CompeteAnswerUIModel? = null

    @EpoxyAttribute
    var modelData: CompeteQuestionAnswerUIModel? = null

    val questionType: CompeteQuestionType? = null

    /**
     * True once the user has submitted an answer. On bind this locks the option and shows its
     * notch.
     */
    @EpoxyAttribute
    var hasSelfAnswered: Boolean? = null

    @EpoxyAttribute
    var onAnswerClick: ((String?, Boolean?) -> Unit)? = null

    /**
     * When true, bind plays the notch animation, which can include the opponent's result.
     */
    @EpoxyAttribute
    var animateOptionView: Boolean? = null

    val onAnimationComplete: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): CompeteAnswerView {
        return CompeteAnswerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: CompeteAnswerView) {
        super.bind(view)

        data?.let { answer ->
            with(view) {
                // Recycled views can still show the previous answer's notches, so these are
                // cleared before anything else is applied.
                clearNotches()
                // Falls back to single-choice behaviour when the question or its type is missing.
                val type = modelData?.question?.type ?: CompeteQuestionType.MCQ_SINGLE
                init(
                    answerListener = this@CompeteAnswerEpoxyModel,
                    questionType = type
                )
                loadAnswer(
                    s = answer.content,
                    textSize = 14,
                    lineHeight = 18,
                    maxWidth = 500
                )
                setOptionIndex(
                    s = answer.optionOrderIndex,
                    selected = answer.isSelfAnswered,
                    questionType = type
                )
                // An answered question shows the self notch on the chosen option and ignores
                // further taps. Otherwise the option stays tappable.
                if (hasSelfAnswered == true) {
                    animateNotches(showRightNotch = answer.isSelfAnswered, questionType = type)
                    setViewClickable(false)
                } else {
                    setViewClickable(true)
                }
                // The opponent notch is passed only when both sides have submitted, so it is never
                // revealed early.
                if (animateOptionView == true) {
                    animateNotches(
                        answer.isSelfAnswered,
                        if (hasBothOpponentAnswered()) answer.isOpponentAnswered else false,
                        type
                    )
                }
                setOnClickListener {
                    // Multi-select questions toggle their checkbox instead of submitting directly
                    if (type == CompeteQuestionType.MCQ_MULTI) {
                        toggleCheckBox()
                    } else {
                        // A single-choice tap submits at once. The checked state is null because
                        // no checkbox is involved.
                        onAnswerClick?.invoke(this@CompeteAnswerEpoxyModel.data?.uid, null)
                    }
                }
            }
        }
    }

    /**
     * True only when the self and opponent flags are both set and both submissions are non-null.
     * If any of the four is missing, or modelData is null, the result is false.
     */
    fun hasBothOpponentAnswered(): Boolean {
        return modelData?.hasSelfAnswered == true &&
            modelData?.selfSubmission != null &&
            modelData?.hasOpponentAnswered == true &&
            modelData?.opponentSubmission != null
    }
}
