/*
 * Measures the view with the given specs and returns its resulting measured width.
 */
package com.quadator.presubscription.helper

import android.view.View

fun View.calculateAndGetMeasuredWidth(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
): Int {
    measure(widthMeasureSpec, heightMeasureSpec)
    return measuredWidth
}
