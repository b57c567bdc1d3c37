/*
 * Fragment helpers for error and selection bottom sheets. showError picks an offline or a generic
 * icon by comparing the message with the no-internet constant, and it wires the single retry
 * button to tryAgain. showSelectionBottomSheet creates a selection sheet, attaches both button
 * callbacks, and shows it only when no fragment with the same title-based tag is attached, so
 * repeated calls do not stack sheets.
 */
package com.quadator.discover.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.discover.R

fun Fragment.showError(error: NetworkResponse.ErrorData, tryAgain: () -> Unit) {
    val drawable = if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) R.drawable.ic_error_bs_icon else R.drawable.ic_spot_bs_something_went_wrong
    showBottomSheet(InfoBottomSheetFragment.Data(
        error.errorMessage, error.errorMessageDesc,
        iconImage = ImageSource.DrawableSource(drawable),
        comboButtonData = UnComboButtonData.Single(
            buttonStart = UnButtonData(
                getString(R.string.try_again),
                UnButtonNew.ButtonType.PRIMARY
            )
        )
    ), startButtonClickListener = tryAgain)
}

fun SelectionBottomSheetDialogFragment.showIfNotOpen(activity: FragmentActivity, tag: String) {
    // The lookup uses the activity's fragment manager, so a sheet with the same tag opened from
    // any fragment of that activity also blocks this one.
    if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
        show(activity.supportFragmentManager, tag)
    }
}

fun Fragment.showSelectionBottomSheet(
    data: SelectionBottomSheetDialogFragment.Data,
    startButtonClickListener: ((List<SelectionItem>) -> Unit)? = null,
    endButtonClickListener: ((List<SelectionItem>) -> Unit)? = null,
) : SelectionBottomSheetDialogFragment {
    // The tag includes the title, so sheets with different titles can be open at the same time.
    val showDialogTag = "SelectionBottomSheetDialogFragment" + data.title
    // The new fragment is returned even when showIfNotOpen skips showing it.
    return SelectionBottomSheetDialogFragment.make(data).apply {
        this.startButtonClickListener = startButtonClickListener
        this.endButtonClickListener = endButtonClickListener
        showIfNotOpen(this@showSelectionBottomSheet.requireActivity(), showDialogTag)
    }
}
