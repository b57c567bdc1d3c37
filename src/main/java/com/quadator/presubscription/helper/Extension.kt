/*
 * Shows a network error to the user in an info bottom sheet. showError builds the sheet data
 * through getErrorInfoBottomSheetData and hands it to showBottomSheet. The caller's callback is
 * wired to the sheet's start button, which is the single primary button built from actionText.
 */
package com.quadator.presubscription.helper

import androidx.appcompat.app.AppCompatActivity

import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.presubscription.R

/**
 * actionText defaults to the try_again resource, resolved through the activity's getString.
 * onActionClick defaults to a no-op, so the button then does nothing beyond what the sheet itself
 * does.
 */
fun AppCompatActivity.showError(
    error: NetworkResponse.ErrorData,
    onActionClick: () -> Unit = {},
    actionText: String = getString(R.string.try_again)
) {
    showBottomSheet(infoBottomSheetFragmentData = getErrorInfoBottomSheetData(error, actionText),
        startButtonClickListener = onActionClick)
}

/**
 * Title and subtitle are copied straight from the error. The icon is chosen by exact equality of
 * errorMessage with NO_INTERNET_ERROR_MSG. Any other message, including null, gets the generic
 * something-went-wrong icon.
 */
fun getErrorInfoBottomSheetData(
    error: NetworkResponse.ErrorData,
    actionText: String
) =
    InfoBottomSheetFragment.Data(
        title = error.errorMessage,
        subTitle = error.errorMessageDesc,
        iconImage = ImageSource.DrawableSource(
            if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
                R.drawable.ic_error_bs_icon
            } else {
                R.drawable.ic_spot_bs_something_went_wrong
            }
        ),
        comboButtonData = UnComboButtonData.Single(
            UnButtonData(actionText, UnButtonNew.ButtonType.PRIMARY)
        )
    )
