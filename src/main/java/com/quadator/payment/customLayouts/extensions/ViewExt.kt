/*
 * Makes a view clickable and focusable, and sets the given drawable resource as its background.
 */
package com.quadator.payment.customLayouts.extensions

import android.view.View

fun View.addTapEffect(background: Int) {
    isClickable = true
    isFocusable = true
    setBackgroundResource(background)
}
