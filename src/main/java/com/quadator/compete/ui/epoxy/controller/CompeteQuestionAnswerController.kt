/*
 * Builds the list for one quiz question: the question, a spacer, a heading only for multi-select
 * questions, then either one numeric text field or one row per option, and a closing spacer.
 * Assigning data triggers a rebuild. The row callbacks read data again when they fire, so they act
 * on whatever data is current then. Single-choice taps go straight to the listener as a
 * submission. Multi-choice taps collect ids in listOfAnswerIds, and text input forwards each
 * change; both report through showSubmitButton whether anything is entered. Input is ignored
 * unless hasSelfAnswered is exactly false, so null also blocks it.
 */
package com.quadator.compete.ui.epoxy.controller

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.compete.R
import com.quadator.compete.ui.epoxy.models.CompeteAnswerEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteAnswerHeaderModel_
import com.quadator.compete.ui.epoxy.models.CompeteNumericAnswerEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteQuestionEpoxyModel_
import com.quadator.compete.ui.models.CompeteAnswerUIModel
import com.quadator.compete.ui.models.CompeteQuestionAnswerUIModel
import com.quadator.compete.utils.CompeteQuestionType
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_

class CompeteQuestionAnswerController(private val context: Context) : AsyncEpoxyController() {

    /**
     * Passed unchanged to every answer model; setting it does not rebuild, so it takes effect on
     * the next build.
     */
    var animateSelectedOption: Boolean? = null//For selectedOption Animation
    var data: CompeteQuestionAnswerUIModel? = null
        set(value) {
            field = value
            // The field is stored first so the build reads the new value; every assignment
            // rebuilds, including null.
            requestModelBuild()
        }

    private var clickListener: CompeteQuestionAnswerClickListener? = null
    /**
     * Multi-choice selections; nothing here clears it when data changes, so ids from an earlier
     * question stay unless the caller resets it.
     */
    var listOfAnswerIds: MutableList<String>? = null
    /**
     * Receives true when there is non-empty text or at least one selected id, otherwise false.
     */
    var showSubmitButton: ((subBtnStatus: Boolean) -> Unit)? = null


    override fun buildModels() {
        addQuestionView()
        addSpacer("center", 16f)
        val competeQuestionType = data?.question?.type
        if (competeQuestionType == CompeteQuestionType.MCQ_MULTI)
            addOptionHeader()
        // NUMERIC_STRING renders only the first option as a single text field; a null or empty
        // options list shows no input.
        if (data?.question?.type == CompeteQuestionType.NUMERIC_STRING) {
            val firstAns = data?.options?.firstOrNull()
            firstAns?.let {
                addInputTextAnswerView(firstAns)
            }
        } else {
            // Null options are skipped but still count in i, so ids follow list position: [a,
            // null, b] gives compete_answer_0 and compete_answer_2. A null type makes rows act as
            // MCQ_SINGLE, so a tap submits at once.
            data?.options?.forEachIndexed { i, answer ->
                answer?.let { _ ->
                    addAnswerView(
                        answer,
                        i,
                        data?.question?.type ?: CompeteQuestionType.MCQ_SINGLE
                    )
                }
            }
        }

        addSpacer("bottom", 24f)
    }

    fun setOnCompeteQuestionAnswerClickListener(clickListener: CompeteQuestionAnswerClickListener?) {
        this.clickListener = clickListener
    }

    private fun addInputTextAnswerView(answer: CompeteAnswerUIModel) {
        CompeteNumericAnswerEpoxyModel_()
            .id("compete_numeric_text_answer")
            .data(answer)
            .modelData(data)
            .animateOptionView(animateSelectedOption)
            .hasSelfAnswered(data?.hasSelfAnswered)
            .onTextChange { text ->
                if (data?.hasSelfAnswered == false) {
                    // Any non-empty text shows the button; null text hides it and is not forwarded
                    // to the listener.
                    showSubmitButton?.invoke(!text.isNullOrEmpty())
                    text?.let { nonNullText ->
                        clickListener?.updateTextInputAnswer(nonNullText)
                    }
                }
            }.addTo(this)
    }

    private fun addAnswerView(
        _answer: CompeteAnswerUIModel,
        i: Int,
        type: CompeteQuestionType
    ) {
        CompeteAnswerEpoxyModel_()
            .id("compete_answer_$i")
            .data(_answer)
            .modelData(data)
            .animateOptionView(animateSelectedOption)
            .hasSelfAnswered(data?.hasSelfAnswered)
            .onAnswerClick { currentAnswerId, selected ->
                if (data?.hasSelfAnswered == false && currentAnswerId != null) {
                    // Single choice needs no selected flag; multi choice needs it to decide
                    // between add and remove, so a null flag is dropped.
                    if (type == CompeteQuestionType.MCQ_SINGLE) {
                        clickListener?.onAnswerSubmit(currentAnswerId)
                    } else if (selected != null) {
                        updateAnswerList(currentAnswerId, selected)
                    }
                }
            }.addTo(this)
    }

    private fun addOptionHeader() {
        CompeteAnswerHeaderModel_()
            .id("compete_answer_header")
            .data(context.getString(R.string.compete_feature_msq_heading))
            .addTo(this)
    }

    private fun updateAnswerList(currentAnswerId: String, selected: Boolean) {
        // A null list is created on first use; an empty one is replaced, which loses nothing.
        if (listOfAnswerIds.isNullOrEmpty())
            listOfAnswerIds = ArrayList()
        listOfAnswerIds?.let {
            if (selected)
                // No duplicate check: a repeated select adds the id twice, and one deselect
                // removes only one occurrence.
                it.add(currentAnswerId)
            else
                it.remove(currentAnswerId)
            // The listener gets the live list after each change, plus the id that just changed.
            clickListener?.updateAnswerIds(it, currentAnswerId)
        }
        // Selecting A then deselecting A leaves the list empty, so this passes false and the
        // button hides.
        showSubmitButton?.invoke(!listOfAnswerIds.isNullOrEmpty())
    }

    private fun addQuestionView() {
        CompeteQuestionEpoxyModel_()
            .id("compete_question")
            .data(data?.question)
            .addTo(this)
    }

    private fun addSpacer(
        spacerTitle: String,
        height: Float = 8f,
        @ColorInt color: Int = ContextCompat.getColor(context, R.color.color_compete_white)
    ) {
        // The id comes from the title, so titles must differ within one build, as center and
        // bottom do here.
        Divider_()
            .id("spacer_$spacerTitle")
            .height(height)
            .color(color)
            .addTo(this)
    }

    /**
     * Callbacks: onAnswerSubmit for single-choice taps, updateAnswerIds after each multi-choice
     * change, updateTextInputAnswer for each non-null text change.
     */
    interface CompeteQuestionAnswerClickListener {
        fun onAnswerSubmit(answerId: String)
        fun updateAnswerIds(answerIdList: List<String>, currentAnswerId: String)
        fun updateTextInputAnswer(text: String)
    }

    interface CompeteAnswerSelectionListener {
        fun competeAnswerSelected(isPositive: Boolean)
    }
}
