/*
 * Builds an error-report form as an Epoxy list: a section header, one multiple-selection row for
 * each option of the first choice in errorList, an end divider, and a free-text input. Callers set
 * errorList and the two error flags, then request a rebuild. Tapping an option toggles its index
 * in selectedList, calls onItemSelected and rebuilds so the check state follows. Typed text is
 * copied into textBoxText as it changes, so callers collect the answer from selectedList and
 * textBoxText.
 */
package com.quadator.notes.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.notes.R
import com.quadator.notes.epoxy.models.FeedbackTextInputModel_
import com.quadator.notes.epoxy.models.SectionHeaderItemModel_
import com.quadator.notes.epoxy.models.SmallActionListItemModel_
import com.quadator.notes.utils.mapToSmallSelectionListItem

class NotesErrorController(private val context: Context) : AsyncEpoxyController() {
    var onItemSelected : ((Int) -> Unit)? = null
    /**
     * Holds option positions in the first choice's option list, not option ids, so it only matches
     * the rows while that list keeps its order.
     */
    val selectedList = mutableListOf<Int>()
    var errorList : List<Choice>? = null
    var showHeaderError : Boolean = false
    var showTextBoxError: Boolean = false
    var textBoxText : String = ""

    /**
     * The order of these calls sets the order on screen: header first, then options, then the text
     * box.
     */
    override fun buildModels() {
        bindHeader()
        bindOptions()
        bindTextBox()
    }

    private fun bindOptions() {
        errorList?.first()?.options
            ?.forEachIndexed { index, option ->
                SmallActionListItemModel_()
                    .id("error_option_${index}")
                    .data(option.mapToSmallSelectionListItem())
                    .onClick {
                        // Toggles membership: with selectedList [0, 2], tapping index 2 leaves
                        // [0], and tapping index 1 gives [0, 1].
                        if (selectedList.contains(index)) {
                            selectedList.remove(index)
                        } else {
                            selectedList.add(index)
                        }
                        onItemSelected?.invoke(index)
                        // A rebuild is needed because each row's checked state is read from
                        // selectedList only while models are being built.
                        requestModelBuild()
                    }
                    .checked(selectedList.contains(index))
                    .selectionItemType(SelectionType.MULTIPLE)
                    .addTo(this)

            }
        Divider_()
            .id("divider_end")
            .color(getColorFromAttr(context, R.attr.colorBase1))
            .addTo(this)
    }

    private fun bindHeader() {
        SectionHeaderItemModel_()
            .id("error_option_header")
            .data(UnSectionView.Data.Subtext(context.getString(R.string.notes_error_report_heading)))
            .errorText(
                if (showHeaderError) {
                    context.getString(R.string.notes_error_report_heading)
                } else {
                    null
                }
            )
            .padding(context.resources.getDimensionPixelSize(R.dimen.dp_8))
            .addTo(this)
    }

    private fun bindTextBox() {
        Divider_()
            .id("error_text_box_model_divider_feedback")
            .addTo(this)
        FeedbackTextInputModel_()
            .id("error_text_box_model")
            .showEmptyError(showTextBoxError)
            .onTextChange { text ->
                textBoxText = text!!
            }
            .addTo(this)

    }
}
