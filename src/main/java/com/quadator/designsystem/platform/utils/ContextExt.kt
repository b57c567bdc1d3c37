/*
 * Converts dp to whole pixels by display density, rounding to nearest: 10 dp at density 2.75 gives
 * 28.
 */
package com.quadator.designsystem.platform.utils

import android.content.Context

import kotlin.math.roundToInt

fun Context.dpToPx(dp: Float): Int {
    return (dp * resources.displayMetrics.density).roundToInt()
}

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)
