/*
 * Shows an error bottom sheet built from a network error payload, with an error icon and one
 * primary try-again button whose click runs the caller's retry callback.
 */
package com.quadator.consumption.setup.common.utils

import androidx.appcompat.app.AppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.R
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData

fun AppCompatActivity.showCertainErrorBottomSheet(
    data: NetworkResponse.ErrorData?, retry: (() -> Unit)?
) {
    // A null payload or a missing message gives an empty title, and the subtitle below falls back
    // the same way.
    val title = data?.errorMessage.orEmpty()
    val subtitle = data?.errorMessageDesc.orEmpty()

    // The retry lambda becomes the start-button listener, which is the only button in the Single
    // combo.
    showBottomSheet(
        InfoBottomSheetFragment.Data(
            title = title,
            subTitle = subtitle,
            iconImage = ImageSource.DrawableSource(R.drawable.ic_error_bs_icon),
            comboButtonData = UnComboButtonData.Single(
                buttonStart = UnButtonData(
                    text = getString(R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        ), startButtonClickListener = retry
    )
}
