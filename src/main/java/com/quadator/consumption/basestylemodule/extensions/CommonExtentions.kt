/*
 * Null-safe helpers that turn nullable booleans and numbers into plain values. Also includes a
 * RecyclerView scroll that snaps to the target item, and a one-shot vibration that picks its API
 * by Android version.
 */
package com.quadator.consumption.basestylemodule.extensions

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun Boolean?.isTrue(): Boolean {
    return this == true
}

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}
fun Boolean?.orTrue(): Boolean {
    return this ?: true
}

fun Long?.orZero(): Long {
    return this ?: 0
}

fun Int?.orZero(): Int {
    return this ?: 0
}

fun Double?.orZero(): Double {
    return this ?: 0.0
}

fun Float?.orZero(): Float {
    return this ?: 0f
}

/**
 * Blank means empty or whitespace only, so a string of spaces also becomes null.
 */
fun String.toNullable(): String? {
    return if (this.isBlank()) null else this
}

/**
 * Null and zero both give false; only values strictly above zero count.
 */
fun Double?.isPositive(): Boolean {
    return this != null && this > 0
}

fun Int?.isPositive(): Boolean {
    return this != null && this > 0
}

fun Long?.isPositive(): Boolean {
    return this != null && this > 0
}

fun Float?.isPositive(): Boolean {
    return this != null && this > 0
}

fun RecyclerView.smoothSnapToPosition(
    targetPosition: Int,
    snapMode: Int = LinearSmoothScroller.SNAP_TO_START
) {
    // The same snapMode applies on both axes, so SNAP_TO_START aligns the target with the list's
    // start edge.
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }
    smoothScroller.targetPosition = targetPosition
    // If no layout manager is set, the call is skipped and nothing scrolls.
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun Context.vibrate(duration: Int = 100) {
    val vibrator = getSystemService(
        Context.VIBRATOR_SERVICE
    ) as Vibrator

    // Devices without a vibrator are skipped. Duration is in milliseconds, so the default 100
    // gives a 100 ms pulse.
    if (vibrator.hasVibrator()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Api Level 29 and above uses VibrationEffect
            vibrator.vibrate(
                VibrationEffect.createOneShot(duration.toLong(), VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            // Api Level below 29 uses the deprecated vibrate(long)
            @Suppress("DEPRECATION")
            vibrator.vibrate(duration.toLong())
        }
    }
}
