/*
 * Returns the window size in pixels: WindowMetrics bounds on API 30 and later, and the default
 * display's metrics before that.
 */
package com.quadator.core.util

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager

fun Context.getScreenDimensions(): Size {
    val wm = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    val width: Int
    val height: Int
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = wm?.currentWindowMetrics
        width = windowMetrics?.bounds?.width() ?: 0
        height = windowMetrics?.bounds?.height() ?: 0
    } else {
        // A fresh DisplayMetrics holds zeros, so without a WindowManager or display the result is
        // 0 by 0.
        val metrics = DisplayMetrics()
        val display = wm?.defaultDisplay
        display?.getMetrics(metrics)
        width = metrics.widthPixels
        height = metrics.heightPixels
    }
    return Size(width, height)
}
