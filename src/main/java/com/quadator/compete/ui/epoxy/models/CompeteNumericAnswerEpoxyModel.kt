/*
 * Epoxy model that shows a text-input answer view for a numeric question and drives its notch
 * animations from the answer state. Each bind clears the notches, routes typed text to
 * onTextChange and shows the stored input. It animates notches according to the two flags and
 * locks input once the player has answered. Unbind swaps in an empty callback.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.compete.ui.models.CompeteAnswerUIModel
import com.quadator.compete.ui.models.CompeteQuestionAnswerUIModel
import com.quadator.compete.ui.views.CompeteTextInputAnswerView
import com.quadator.compete.utils.CompeteQuestionType

@EpoxyModelClass
abstract class CompeteNumericAnswerEpoxyModel : EpoxyModelWithView<CompeteTextInputAnswerView>() {
    @EpoxyAttribute
    var data: CompeteAnswerUIModel? = null

    @EpoxyAttribute
    var hasSelfAnswered: Boolean? = null

    @EpoxyAttribute
    var animateOptionView: Boolean? = null

    @EpoxyAttribute
    var modelData: CompeteQuestionAnswerUIModel? = null

    var questionType: CompeteQuestionType? = null
        private set

    @EpoxyAttribute
    var onTextChange: ((String) -> Unit)? = null

    override fun buildView(parent: ViewGroup): CompeteTextInputAnswerView {
        return CompeteTextInputAnswerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: CompeteTextInputAnswerView) {
        super.bind(view)
        // Clearing first keeps notches from a previously bound answer from showing on a recycled
        // view.
        view.clearNotches()
        data?.let {
            view.init {
                // Null text coming from the view is passed on as an empty string.
                onTextChange?.invoke(it.orEmpty())
            }
            view.setText(it.textInputValue)
            if (hasSelfAnswered == true) {
                view.animateNotches(it.isSelfAnswered)
            }

            if (animateOptionView == true) {
                // The opponent side is animated only when both players have answered with
                // submissions and this answer is marked as opponent-answered.
                view.animateNotches(it.isSelfAnswered, hasBothOpponentAnswered() && it.isOpponentAnswered)
            }
            view.disableInputView(modelData?.hasSelfAnswered == true)
        }
    }

    /**
     * Returns true only if all four checks hold: both answered flags are true and both submissions
     * are non-null. A null modelData makes it false.
     */
    fun hasBothOpponentAnswered(): Boolean {
        return modelData?.hasSelfAnswered == true &&
            modelData?.selfSubmission != null &&
            modelData?.hasOpponentAnswered == true &&
            modelData?.opponentSubmission != null
    }

    override fun unbind(view: CompeteTextInputAnswerView) {
        // The view gets an empty callback here, so after unbind the typed text
        // reaches no callback.
        view.init { }
        super.unbind(view)
    }
}
