/*
 * Builds the models for a feedback screen: a header with action buttons, a divider, a list of
 * negative-feedback options, and a free-text input. The option list appears only while the
 * negative button is selected. Setting selectedButton or feedbackData triggers a rebuild. Header
 * clicks other than CLOSE write selectedButton, so the user's choice decides which sections
 * appear. The chosen options and the typed text live on the controller, so they survive each
 * rebuild. Clicks and text changes are also passed on to the optional callbacks.
 */
package com.quadator.compete.ui.epoxy.controller

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyController
import com.quadator.compete.R
import com.quadator.compete.ui.epoxy.models.CompeteFeedbackHeaderEpoxyModel
import com.quadator.compete.ui.epoxy.models.CompeteFeedbackHeaderEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteFeedbackSectionTitleEpoxyModel_
import com.quadator.compete.ui.epoxy.models.CompeteFeedbackTextInputModel_
import com.quadator.compete.ui.epoxy.models.CompeteNegFeedbackItemEpoxyModel_
import com.quadator.compete.ui.models.CompeteFeedbackChoice
import com.quadator.compete.ui.models.CompeteFeedbackOptionUIItem
import com.quadator.compete.ui.models.CompeteFeedbackUIModel
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_

class CompeteFeedbackController(private var context: Context) : EpoxyController() {

    var onActionButtonClicked: ((CompeteFeedbackHeaderEpoxyModel.ActionButton) -> Unit)? = null
    var onTextChange: ((String) -> Unit)? = null

    /**
     * Any assignment, including one from a header click, rebuilds the models. The header highlight
     * and the visibility of the option list then follow the new value.
     */
    var selectedButton: CompeteFeedbackHeaderEpoxyModel.ActionButton? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var feedbackData: CompeteFeedbackUIModel? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Rendering marks an option as selected when its id matches an entry here, so checked options
     * stay checked across rebuilds. Only the item click handler changes this list.
     */
    val selectedNegFeedbackItemList = mutableListOf<CompeteFeedbackOptionUIItem>()
    /**
     * Written by the text input's callback and passed back into the model on every build, so the
     * typed text is kept when models are rebuilt. Assigning it does not itself request a build.
     */
    var extraFeedback: String? = null

    override fun buildModels() {
        addHeader()
        addDivider(FEEDBACK_HEADER, R.color.compete_bg_color)
        // POSITIVE or no selection skips the option section entirely.
        if (selectedButton == CompeteFeedbackHeaderEpoxyModel.ActionButton.NEGATIVE) {
            addNegativeFeedbackItemList()
        }
        addDetailedTextInput()
    }

    /**
     * NEGATIVE gives BAD and POSITIVE gives GOOD. A null or CLOSE selection gives null.
     */
    fun getSelectedChoiceType() = when (selectedButton) {
        CompeteFeedbackHeaderEpoxyModel.ActionButton.POSITIVE -> CompeteFeedbackChoice.GOOD
        CompeteFeedbackHeaderEpoxyModel.ActionButton.NEGATIVE -> CompeteFeedbackChoice.BAD
        else -> null
    }

    /**
     * The "divider_" prefix plus the caller's key gives each divider its own id, e.g.
     * "divider_header_bottom" and "divider_feedback_bottom".
     */
    private fun addDivider(id: String, @ColorRes color: Int) {
        Divider_()
            .id("divider_$id")
            .height(8f)
            .color(ContextCompat.getColor(context, color))
            .addTo(this)
    }

    private fun addHeader() {
        // The header data is copied with both isSelected flags recomputed from selectedButton. If
        // feedbackData or its headerData is null, the model receives null data.
        CompeteFeedbackHeaderEpoxyModel_()
            .id(FEEDBACK_HEADER_ID)
            .data(
                feedbackData?.headerData?.copy(
                    // Update selection of button on view of header
                    positiveButtonData = feedbackData?.headerData?.positiveButtonData?.copy(
                        isSelected = selectedButton == CompeteFeedbackHeaderEpoxyModel.ActionButton.POSITIVE
                    ),
                    negativeButtonData = feedbackData?.headerData?.negativeButtonData?.copy(
                        isSelected = selectedButton == CompeteFeedbackHeaderEpoxyModel.ActionButton.NEGATIVE
                    )
                )
            )
            .onActionButtonClicked { button ->
                if (button != CompeteFeedbackHeaderEpoxyModel.ActionButton.CLOSE) {
                    // CLOSE leaves the current selection unchanged. Any other button goes through
                    // the selectedButton setter, which rebuilds the models.
                    selectedButton = button
                }
                // The outer callback runs for every button, including CLOSE, after the selection
                // has been updated.
                onActionButtonClicked?.invoke(button)
            }
            .addTo(this)
    }

    private fun addNegativeFeedbackItemList() {
        CompeteFeedbackSectionTitleEpoxyModel_()
            .id(FEEDBACK_NEG_ITEM_HEADING_ID)
            .data(context.getString(R.string.compete_feedback_neg_items_heading))
            .addTo(this)

        // Ids come from the option's position, so the third option gets "feedback_neg_item_2".
        // Nothing is added when feedbackData, badChoiceData or options is null.
        feedbackData?.badChoiceData?.options?.forEachIndexed { index, item ->
            CompeteNegFeedbackItemEpoxyModel_()
                .id(FEEDBACK_NEG_ITEMS_ID_PREFIX + "_" + index)
                .data(item)
                .selected(selectedNegFeedbackItemList.any { it.id == item.id })
                .feedbackItemClick { id, selected ->
                    updateNegFeedbackSelectedItemList(id, selected)
                }
                .addTo(this)
        }

        addDivider(FEEDBACK_ITEM_END, R.color.compete_feedback_background)
    }

    private fun addDetailedTextInput() {
        CompeteFeedbackTextInputModel_()
            .id(FEEDBACK_TEXT_INPUT)
            .onTextChange { text ->
                extraFeedback = text
                onTextChange?.invoke(text)
            }
            .feedbackText(extraFeedback)
            .addTo(this)
    }

    /**
     * The id is looked up among the current options, and an unknown id is ignored. No rebuild is
     * requested, because the item view shows its own toggle.
     */
    private fun updateNegFeedbackSelectedItemList(itemId: String, isSelected: Boolean) {
        feedbackData?.badChoiceData?.options?.find { it.id == itemId }?.let {
            if (isSelected) {
                selectedNegFeedbackItemList.add(it)
            } else {
                selectedNegFeedbackItemList.remove(it)
            }
        }
    }

    companion object {
        private const val FEEDBACK_HEADER = "header_bottom"
        private const val FEEDBACK_HEADER_ID = "compete_feedback_header"
        private const val FEEDBACK_NEG_ITEMS_ID_PREFIX = "feedback_neg_item"
        private const val FEEDBACK_NEG_ITEM_HEADING_ID = "neg_section_item_header"
        private const val FEEDBACK_TEXT_INPUT = "compete_feedback_text_input"
        private const val FEEDBACK_ITEM_END = "feedback_bottom"
    }
}
