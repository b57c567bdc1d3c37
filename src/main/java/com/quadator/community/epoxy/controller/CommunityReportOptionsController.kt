/*
 * Builds a selectable list of report options and, when the selected option allows custom text, a
 * text box for the reason. The controller keeps the selection and the typed text itself: a click
 * or a keystroke updates that state and requests another build, so each build redraws from it.
 * Setting `options` rebuilds, but `showTextBoxError` does not, so it takes effect only on the next
 * build.
 */
package com.quadator.community.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.community.datamodel.AvailableReportOptionItem
import com.quadator.community.epoxy.model.CommunityReportOptionModel_
import com.quadator.community.epoxy.model.CommunityReportTextBoxModel_

class CommunityReportOptionsController : AsyncEpoxyController() {
    var options: List<AvailableReportOptionItem>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var selectedOption: AvailableReportOptionItem? = null
    var textBoxText: String = ""
    var showTextBoxError: Boolean = false

    override fun buildModels() {
        options?.forEach {
            CommunityReportOptionModel_()
                .id(it.hashCode())
                .option(it)
                .isSelected(it.type == selectedOption?.type)
                .onOptionClicked { reportItem ->
                    selectedOption = reportItem
                    requestModelBuild()
                }
                .addTo(this)
        }
        // With no selection, or an option without custom text, no text box is added.
        if (selectedOption?.isCustomTextAllowed == true) {
            bindTextBox()
        }
    }

    private fun bindTextBox() {
        CommunityReportTextBoxModel_()
            .id("error_text_box_model")
            .editText(textBoxText)
            .apply { errorText = this@CommunityReportOptionsController.getErrorText() }
            .onTextChange { text ->
                textBoxText = text!!
                requestModelBuild()
            }
            .addTo(this)
    }

    private fun getErrorText(): String? {
        // Length is counted after trimming, so 500 characters with a trailing space still count as
        // 500.
        return when (textBoxText.trim().length) {
            0  -> "Please explain your reason".takeIf { showTextBoxError }
            // Only exactly 500 trimmed characters shows this message; 499 or 501 give null.
            500 -> "You’ve reached 500 characters limit"
            else -> null
        }
    }
}
