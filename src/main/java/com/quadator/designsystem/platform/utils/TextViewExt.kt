/*
 * Helpers that show or hide a TextView depending on its text, and set its text colour from a
 * resource.
 */
package com.quadator.designsystem.platform.utils

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.setTextIf(condition: Boolean, text: String?, elseVisibility: Int) {
    if (condition) {
        visibility = View.VISIBLE
        setText(text)
    } else {
        visibility = elseVisibility
    }
}

/**
 * Null and "" both count as absent, and the default hides the view with GONE.
 */
fun TextView.setTextIfNotEmptyOrNull(text: String?, elseVisibility: Int = View.GONE) =
    setTextIf(!text.isNullOrEmpty(), text, elseVisibility)

/**
 * A null text leaves the current colour unchanged.
 */
fun TextView.setColorForText(text: String?) {
    if (text != null) {
        setTextColor(ContextCompat.getColor(context, getColorForText(text)))
    }
}

//----------------------------------------------------------------------------------------------//

fun TextView.setTextColorFromResource(@ColorRes textColorResource: Int?) {
    // The return inside the argument exits early on a null resource, so the colour stays
    // unchanged.
    setTextColor(ContextCompat.getColor(context, textColorResource ?: return))
}
