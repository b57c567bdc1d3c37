/*
 * Builds a single-choice list of report reasons, followed by a feedback text box and spacing
 * dividers. Tapping an option stores its uid and text, notifies onItemSelected and rebuilds, so
 * only the matching option is checked. Typed text is copied into textBoxText without a rebuild.
 * isSelectionEmpty and focusTextField rebuild whenever they are set. errorList, showTextBoxError
 * and the selection fields take effect only at the next build.
 */
package com.quadator.educatorprofile.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.educatorprofile.data.remote.ReportProfileResponse
import com.quadator.educatorprofile.epoxy.models.FeedbackTextInputModel_
import com.quadator.educatorprofile.epoxy.models.LargeActionListItemModel_
import com.quadator.educatorprofile.utils.mapToLargeSelectionListItem

class EducatorProfileErrorController : AsyncEpoxyController() {

    var errorList: List<ReportProfileResponse>? = null

    var selectedItem: String? = null

    var selectedReason: String? = null

    var isSelectionEmpty: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var focusTextField: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var onItemSelected: ((String?) -> Unit)? = null

    var showTextBoxError = false

    var textBoxText: String = ""

    override fun buildModels() {
        bindOptions()
        bindTextBox()
    }

    private fun bindOptions() {
        // A null errorList adds no options, leaving only the text box and the dividers.
        errorList?.forEachIndexed { index, errors ->
            LargeActionListItemModel_()
                .id("error_option_$index${errors.uid}")
                .data(errors.mapToLargeSelectionListItem())
                .onClick {
                    // Selection state is updated before the rebuild, so checked() compares each
                    // option against the newly chosen uid.
                    selectedItem = errors.uid
                    selectedReason = errors.text
                    onItemSelected?.invoke(errors.uid)
                    requestModelBuild()
                }
                .checked(selectedItem.equals(errors.uid))
                .selectionItemType(SelectionType.SINGLE)
                .addTo(this)
        }
    }

    private fun bindTextBox() {
        FeedbackTextInputModel_()
            .id("error_text_box_model")
            .showEmptyError(showTextBoxError)
            .onTextChange {
                textBoxText = it!!
            }
            .addTo(this)

        Divider_()
            .id("spacing")
            .height(40f)
            .addTo(this)

        // The extra 32-high spacing is added only while isSelectionEmpty is true.
        Divider_()
            .id("spacing_error")
            .height(32f)
            .addIf(isSelectionEmpty, this)
    }
}
