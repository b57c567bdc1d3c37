/*
 * Measures a view with the given specs and returns its resulting measured height.
 */
package com.quadator.specialclass.util

import android.view.View

fun View.calculateAndGetMeasuredHeight(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
    measure(widthMeasureSpec, heightMeasureSpec)
    return measuredHeight
}
