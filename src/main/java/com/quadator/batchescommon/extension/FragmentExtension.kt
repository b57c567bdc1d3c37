/*
 * Shows a network error from a Fragment as an info bottom sheet: the error's message and
 * description become title and subtitle, an icon is picked from the message, and one primary
 * button shows a caller-chosen label and runs the caller's handler.
 */
package com.quadator.batchescommon.extension

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.quadator.batchescommon.R
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData

fun Fragment.showError(
    error: NetworkResponse.ErrorData,
    onClick: (() -> Unit)? = null,
    @StringRes buttonTextRes: Int = R.string.try_again,
) {
    // Only an exact match with NO_INTERNET_ERROR_MSG gets the no-connection icon; any other
    // message gets the generic one.
    val imageIcon = if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG)
        R.drawable.ic_error_bs_icon else R.drawable.ic_spot_bs_something_went_wrong
    // getString resolves the label through the Fragment's context, so this must run while the
    // Fragment is attached.
    showBottomSheet(
        InfoBottomSheetFragment.Data(
            title = error.errorMessage,
            subTitle = error.errorMessageDesc,
            iconImage = ImageSource.DrawableSource(imageIcon),
            comboButtonData = UnComboButtonData.Single(buttonStart = UnButtonData(
                text = getString(buttonTextRes),
                type = UnButtonNew.ButtonType.PRIMARY
            ))
        ), startButtonClickListener = onClick
    )
}
