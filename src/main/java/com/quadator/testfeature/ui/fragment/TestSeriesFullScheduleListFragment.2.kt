package com.quadator.testfeature.ui.fragment

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse.Schedule
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.testfeature.R

// Shows an error bottom sheet with a "try again" button; the icon depends on whether the device is offline.
fun UnAnalyticsFragment.showError(error: NetworkResponse.ErrorData, tryAgain: () -> Unit) {
    // This is an exact string match. Any other message, including null, gets the generic icon.
    val icrUid = if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG)
        R.drawable.ic_error_bs_icon
    else
        R.drawable.ic_spot_bs_something_went_wrong

    val data = InfoBottomSheetFragment.Data(
        error.errorMessage,
        error.errorMessageDesc,
        ImageSource.DrawableSource(icrUid),
        UnComboButtonData.Single(
            UnButtonData(
                getString(R.string.try_again),
                UnButtonNew.ButtonType.PRIMARY
            )
        )
    )

    this.showBottomSheet(data = data, onTryAgainTapListener = tryAgain)
}

/**
 * A null schedule or a null isLive gives false. "post" marks a class and "quiz" a test in these
 * checks.
 */
fun Schedule?.isLiveClass() = isTrue(this?.isLive) && this?.type == "post"

fun Schedule?.isTestLive() = isTrue(this?.isLive) && this?.type == "quiz"

fun Schedule?.isTest() = this?.type == "quiz"

fun Schedule?.isClass() = this?.type == "post"

/**
 * startTime is read as epoch milliseconds. A start equal to now is not in the future, and any null
 * in the chain gives false.
 */
fun Schedule?.isInFuture() = this?.value?.startTime?.toLong()?.let {
    it > System.currentTimeMillis()
} ?: false
