/*
 * Runs drawing code with a rounded rectangle cut out of the canvas clip, so the block cannot paint
 * inside it.
 */
package com.quadator.consumption.basestylemodule

import android.graphics.Canvas
import android.graphics.Path

inline fun Canvas.withClipOut(left: Float, top: Float, right: Float, bottom: Float, radius: Float, block: Canvas.() -> Unit) {
    val clipPath = Path()
    clipPath.addRoundRect(left, top, right, bottom, radius, radius, Path.Direction.CW)
    val count = save()
    clipOutPath(clipPath)
    try {
        block()
    } finally {
        // Restoring in finally removes the clip even when the block throws.
        restoreToCount(count)
    }
}
