/*
 * Builds a report form as a header, a row for each option of the first Choice in errorList, and a
 * text box. The controller holds the form state itself: selectedList keeps the indices of toggled
 * options, and textBoxText follows each edit. Both changes call requestModelBuild, so the rows
 * show the new state. The two error flags are read on each build, so whoever sets them must also
 * ask for a rebuild.
 */
package com.quadator.saved.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice
import com.quadator.saved.R
import com.quadator.saved.epoxy.model.feedback.FeedbackOptionHeaderModel_
import com.quadator.saved.epoxy.model.feedback.FeedbackTextBoxModel_
import com.quadator.saved.epoxy.model.feedback.NotesFeedbackOptionModel_

class ReportController(private val context: Context) : AsyncEpoxyController() {

    /**
     * Only the options of the first Choice are shown. Any later elements are ignored.
     */
    var errorList: List<Choice>? = null
    var onItemSelected: ((Int) -> Unit)? = null
    var showHeaderError = false
    var showTextBoxError = false
    /**
     * Holds positions in the options list, not option values.
     */
    val selectedList = mutableListOf<Int>()
    var textBoxText = ""

    override fun buildModels() {
        bindHeader()
        bindOptions()
        bindTextBox()
    }

    private fun bindOptions() {
        // A null or empty errorList gives no option rows, but the end divider below is still
        // added.
        errorList?.firstOrNull()?.options?.forEachIndexed { index, option ->
            NotesFeedbackOptionModel_()
                .id("error_option_$index")
                .option(option)
                .onClick { _ ->
                    if (selectedList.contains(index)) {
                        // On a MutableList<Int>, remove with an Int argument removes that value,
                        // not the element at that position, so this toggles the index off.
                        selectedList.remove(index)
                    } else {
                        selectedList.add(index)
                    }
                    // The listener is called after the toggle, so it sees selectedList in its new
                    // state.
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
            .errorText(
                when (textBoxText.length) {
                    // Empty text shows an error only once showTextBoxError has been set. Otherwise
                    // an empty box looks valid.
                    0 -> if (showTextBoxError) "Please explain your report" else null
                    // The limit message shows only at exactly 500 characters. Any other non-zero
                    // length gets no error text.
                    500 -> "You\u2019ve reached 500 characters limit"
                    else -> null
                }
            )
            .onTextChange { s ->
                textBoxText = s!!
                // Rebuilding here lets the error text follow the new length as the user types.
                requestModelBuild()
            }
            .addTo(this)
    }

}
