/*
 * Copies a row's display data onto its views, setting each view's visibility and color on every
 * call.
 */
package com.quadator.payment.customLayouts.extensions

import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.payment.R
import com.quadator.payment.customLayouts.uiData.UpiListItemData
import com.quadator.payment.databinding.UpiListItemBinding

fun UpiListItemBinding.bindData(data: UpiListItemData.Small) {
    val context = root.context
    tvTitle.text = data.title

    // Hides or shows the toggle each time so a reused binding matches the current data.
    if (data.shouldHideToggleButton) {
        toggleEnd.hide()
    } else {
        toggleEnd.show()
    }

    // The error text is shown only when both a color attribute and non-empty text are present.
    // Otherwise, it is hidden.
    if (data.errorColor != null && !data.error.isNullOrEmpty()) {
        tvError.show()
        tvError.text = data.error
        tvError.setTextColor(context.getColorFromAttr(data.errorColor))

    } else {
        tvError.hide()
    }

    // Falls back to the primary text color so that a previously applied title color does not
    // linger.
    if (data.titleColor != null)
        tvTitle.setTextColor(context.getColorFromAttr(data.titleColor))
    else
        tvTitle.setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
}
