/*
 * Drives an Epoxy form for reporting a problem: a header, one toggleable row for each option of
 * the first Choice in errorList, and a free-text box. Selection and typed text are kept in this
 * controller's own fields, and each user change calls requestModelBuild so the rows redraw. The
 * show-error flags and errorList are public, and setting them does not rebuild, so the caller must
 * request a build afterwards.
 */
package com.quadator.notes.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice
import com.quadator.notes.R
import com.quadator.notes.uiModels.feedback.FeedbackOptionHeaderModel_
import com.quadator.notes.uiModels.feedback.FeedbackTextBoxModel_
import com.quadator.notes.uiModels.feedback.NotesFeedbackOptionModel_

class NotesErrorController(private val context: Context) : AsyncEpoxyController() {
    /**
     * Holds option positions within the first choice, not option ids.
     */
    val selectedList = mutableListOf<Int>()
    var errorList: List<Choice>? = null
    var textBoxText: String = ""
    var showTextBoxError: Boolean = false
    var showHeaderError: Boolean = false
    var onItemSelected: ((Int) -> Unit)? = null

    override fun buildModels() {
        bindHeader()
        bindOptions()
        bindTextBox()
    }

    private fun bindOptions() {
        errorList?.first()?.options?.forEachIndexed { index, option ->
            NotesFeedbackOptionModel_()
                .id("error_option_$index")
                .option(option)
                .onClick { _ ->
                    // Toggle the selection state of this option
                    if (selectedList.contains(index))
                        // On a MutableList<Int> this removes the value index, not the element at
                        // that position.
                        selectedList.remove(index)
                    else
                        selectedList.add(index)
                    // The callback runs after the toggle, so the listener sees the updated
                    // selectedList.
                    onItemSelected?.invoke(index)
                    requestModelBuild()
                }
                .selected(selectedList.contains(index))
                .addTo(this)

            Divider_()
                .id("divider_$index")
                .color(context.getColorFromAttr(R.attr.colorBase1))
                .addTo(this)
        }
        Divider_()
            .id("divider_end")
            .color(context.getColorFromAttr(R.attr.colorBase1))
            .addTo(this)
    }

    private fun bindHeader() {
        FeedbackOptionHeaderModel_()
            .id("error_option_header")
            .text("Help us understand the issue")
            .changeColor(showHeaderError)
            .addTo(this)
    }

    private fun bindTextBox() {
        FeedbackTextBoxModel_()
            .id("error_text_box_model")
            .editText(textBoxText)
            .errorText(getErrorText())
            .onTextChange {
                textBoxText = it
                requestModelBuild()
            }
            .addTo(this)
    }

    /**
     * Only two lengths produce a message: empty text while showTextBoxError is set, and exactly
     * 500 characters. For example, 499 or 501 characters give null.
     */
    private fun getErrorText(): String? {
        return when (textBoxText.length) {
            0 -> if (showTextBoxError)
                "Please explain your report"
            else null
            500 -> "You’ve reached 500 characters limit"
            else -> null
        }
    }
}
