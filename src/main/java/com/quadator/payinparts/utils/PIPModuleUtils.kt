package com.quadator.payinparts.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

fun ImageView.setGrayScale(grayScale: Boolean) {
    val filter = if (grayScale) {
        val matrix = ColorMatrix()
        // Zero saturation renders each pixel in gray; passing false clears the filter instead.
        matrix.setSaturation(0f)
        ColorMatrixColorFilter(matrix)
    } else {
        null
    }
    this.colorFilter = filter
}
