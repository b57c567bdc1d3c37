package com.quadator.livementorship.epoxy_models

import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.extensions.dpToPx

/**
 * Sets the start, top, end and bottom margins in dp; a null leaves that margin as it is. Nothing
 * changes when the parent's layout params carry no margins.
 */
fun View.margin(
    start: Float? = null,
    topMargin: Float? = null,
    end: Float? = null,
    bottomMargin: Float? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        start?.run { params.marginStart = dpToPx(this) }
        topMargin?.run { params.topMargin = dpToPx(this) }
        end?.run { params.marginEnd = dpToPx(this) }
        bottomMargin?.run { params.bottomMargin = dpToPx(this) }
        layoutParams = params
    }
}
