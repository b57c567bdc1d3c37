/*
 * Holds the start angle, sweep angle and color of one arc.
 */
package com.quadator.practice.ui.views

import androidx.annotation.ColorInt

data class ArcData(
    val sweepAngle: Float,
    val startAngle: Float,
    @ColorInt
    val color: Int,
)
