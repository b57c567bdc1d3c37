/*
 * Shows a network failure as an info bottom sheet with a single retry button. The illustration is
 * chosen by comparing the error's message against the no-internet constant.
 */
package com.quadator.saved.helper

import androidx.fragment.app.Fragment

import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.saved.R

/**
 * The caller decides what retry does, because tryAgain becomes the start button's click listener.
 * The title and subtitle come straight from the error data.
 */
fun Fragment.showError(
    error: NetworkResponse.ErrorData,
    tryAgain: () -> Unit
) {
    showBottomSheet(
        InfoBottomSheetFragment.Data(
            title = error.errorMessage,
            subTitle = error.errorMessageDesc,
            iconImage = ImageSource.DrawableSource(
                if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) R.drawable.ic_error_bs_icon else R.drawable.ic_spot_bs_something_went_wrong
            ),
            comboButtonData = UnComboButtonData.Single(
                buttonStart = UnButtonData(
                    text = getString(R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        ),
        startButtonClickListener = tryAgain
    )
}
