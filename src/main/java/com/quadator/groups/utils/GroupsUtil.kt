/*
 * Fragment and view helpers for groups screens: an error bottom sheet with a retry action,
 * tag-based fragment removal, grayscale toggling, and the same FeedbackOption mapping as
 * toSmallSelectionItem.
 */
package com.quadator.groups.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.groups.model.FeedbackOption

fun FeedbackOption.toSelectionItem(): SelectionItem.Small {
    return SelectionItem.Small(this.id.orEmpty(), this.name.orEmpty())
}

fun Fragment.showError(error: NetworkResponse.ErrorData, tryAgain: () -> Unit) {

    // Only an exact match with the no-internet message picks the offline icon; every other error
    // gets the generic one.
    val icon = if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
        R.drawable.ic_error_bs_icon
    } else {
        R.drawable.ic_spot_bs_something_went_wrong
    }

    val data = InfoBottomSheetFragment.Data(
        title = error.errorMessage,
        subTitle = error.errorMessageDesc,
        iconImage = ImageSource.DrawableSource(drawable = icon),
        comboButtonData = UnComboButtonData.Single(buttonStart = UnButtonData(getString(R.string.try_again), UnButtonNew.ButtonType.PRIMARY))
    )

    // The single Try again button invokes tryAgain through the start button listener.
    showBottomSheet(infoBottomSheetFragmentData = data, startButtonClickListener = tryAgain)
}

fun FragmentManager.removeFrag(tagFragment: String) {
    val fragment = this.findFragmentByTag(tagFragment)
    if (fragment != null) {
        val transaction = this.beginTransaction()
        // commit() schedules the removal rather than running it immediately; a tag with no
        // fragment does nothing.
        transaction.remove(fragment).commit()
    }
}

fun ImageView.setGrayScale(grayScale: Boolean){
    // Zero saturation renders the image in gray; passing false clears any color filter, including
    // one set elsewhere.
    colorFilter = if(grayScale)ColorMatrixColorFilter(ColorMatrix().also {
        it.setSaturation(0f)
    }) else null
}
