/*
 * Shows a network error as an info bottom sheet with one primary try-again button; the caller
 * supplies the retry action that the sheet's start button runs.
 */
package com.quadator.crashcourse.helper

import androidx.fragment.app.Fragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.crashcourse.R
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData

internal fun Fragment.showError(
    error: NetworkResponse.ErrorData,
    tryAgain: () -> Unit = {},
) {
    // Only an exact match with the networking no-internet constant gets the no-internet icon;
    // every other message gets the generic illustration.
    val image = if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
        R.drawable.ic_error_bs_icon
    } else {
        R.drawable.ic_spot_bs_something_went_wrong
    }
    // The error's own message and description become the sheet's title and body, so the text shown
    // is whatever the response error data carries.
    val errorTitle = error.errorMessage
    val errorDescription = error.errorMessageDesc
    val imageSource = ImageSource.DrawableSource(image)
    val ctaText = getString(R.string.try_again)
    val unButtonData =
        UnButtonData(ctaText, UnButtonNew.ButtonType.PRIMARY)
    val single = UnComboButtonData.Single(unButtonData)
    val data =
        InfoBottomSheetFragment.Data(errorTitle, errorDescription, imageSource, single)
    showBottomSheet(data, startButtonClickListener = tryAgain)
}
