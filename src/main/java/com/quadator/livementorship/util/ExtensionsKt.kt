/*
 * Adds helpers for fragments, for showing the daily live-doubt limit bottom sheet and for
 * rendering HTML text. handleLiveDoubtLimitReachBS checks isFragmentAttached before it reads
 * string resources or shows the sheet.
 */
package com.quadator.livementorship.util

import android.os.Build
import android.text.Html
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.livementorship.R

fun UnAnalyticsFragment.isFragmentAttached() : Boolean {
    // True only when the fragment has a host activity, has been added, and that activity is not
    // finishing.
    return activity != null && isAdded && activity?.isFinishing == false
}

fun UnAnalyticsFragment.handleLiveDoubtLimitReachBS(
    limitExhausted: Boolean?, dailyLimit: Int?) {
    // A null or false limitExhausted shows nothing, and so does a detached fragment.
    if (limitExhausted == true && isFragmentAttached()) {
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = this.getString(R.string.daily_limit_reached),
                subTitle = this.getString(R.string.reached_the_daily_limit_description, dailyLimit ?: 0),
                iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_last_doubt_of_the_day),
                comboButtonData = UnComboButtonData.Single(
                    UnButtonData(
                        this.getString(R.string.got_it),
                        type = UnButtonNew.ButtonType.SECONDARY
                    )
                ),
            )
        )
    }
}

fun parseHtmlText(text: String?): CharSequence {
    // API 24 and above use compact mode, and older versions fall back to the single-argument
    // overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(text)
    }
}
