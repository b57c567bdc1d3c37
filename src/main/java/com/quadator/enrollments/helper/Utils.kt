/*
 * Shows a network error as an info bottom sheet on a Fragment. The error's message and description
 * become the title and subtitle, and the sheet offers one primary try-again button that runs the
 * caller's retry callback.
 */
package com.quadator.enrollments.helper

import androidx.fragment.app.Fragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.enrollments.R

internal fun Fragment.showError(
    error: NetworkResponse.ErrorData,
    tryAgain: () -> Unit
) {
    // Only an exact match with the no-internet message gets the offline icon; every other message
    // gets the generic something-went-wrong drawable.
    val iconResId = if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
        R.drawable.ic_error_bs_icon
    } else {
        R.drawable.ic_spot_bs_something_went_wrong
    }
    // The retry lambda is passed as the start-button listener; no other listener is set here.
    showBottomSheet(
        infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
            title = error.errorMessage,
            subTitle = error.errorMessageDesc,
            iconImage = ImageSource.DrawableSource(drawable = iconResId),
            comboButtonData = UnComboButtonData.Single(
                UnButtonData(
                    text = getString(R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY
                ),
            )
        ),
        startButtonClickListener = tryAgain
    )
}
