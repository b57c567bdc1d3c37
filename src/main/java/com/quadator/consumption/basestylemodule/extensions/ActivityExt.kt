/*
 * Builds an InfoBottomSheetFragment from its data and attaches both optional button listeners
 * before showing it through the activity's supportFragmentManager. It returns the fragment so
 * callers can keep a reference.
 */
package com.quadator.consumption.basestylemodule.extensions

import androidx.appcompat.app.AppCompatActivity
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment

fun AppCompatActivity.showBottomSheet(
    infoBottomSheetFragmentData: InfoBottomSheetFragment.Data,
    endButtonClickListener: (() -> Unit)? = null,
    startButtonClickListener: (() -> Unit)? = null
): InfoBottomSheetFragment {
    val bottomSheet =
        InfoBottomSheetFragment.make(infoBottomSheetFragmentData)
    bottomSheet.setEndButtonClickListener(endButtonClickListener)
    bottomSheet.setStartButtonClickListener(startButtonClickListener)
    bottomSheet.show(supportFragmentManager, "InfoBottomSheetFragment")
    return bottomSheet
}
