/*
 * Shows a network error to the user as a bottom sheet on the payment methods screen. The error's
 * message and description become the title and subtitle. A single primary "try again" button calls
 * back into the caller so it can retry.
 */
package com.quadator.payment.customLayouts.extensions

import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payment.R
import com.quadator.payment.ui.fragment.PaymentMethodsHomeFragment

fun PaymentMethodsHomeFragment.showError(
    error: NetworkResponse.ErrorData,
    tryAgain: () -> Unit
) {
    // The tryAgain lambda is wired as the start button's handler, which is the only button in the
    // sheet.
    showBottomSheet(
        infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
            title = error.errorMessage,
            subTitle = error.errorMessageDesc,
            iconImage = ImageSource.DrawableSource(
                drawable = if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
                    // The no-internet icon is chosen only when the message equals the shared
                    // no-internet constant. Every other error gets the generic error icon.
                    R.drawable.ic_error_bs_icon
                } else {
                    R.drawable.ic_spot_bs_something_went_wrong
                }
            ),
            comboButtonData = UnComboButtonData.Single(
                buttonStart = UnButtonData(
                    text = getString(R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        ),
        startButtonClickListener = tryAgain,
    )
}
