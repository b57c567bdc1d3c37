package com.quadator.consumption.basestylemodule.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/** A copy with every colour channel inverted (alpha kept), e.g. black text on white turns white on black. */
fun Bitmap.invert(): Bitmap {
    val inverted = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val matrix = ColorMatrix(
        floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f
        )
    )
    val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) }
    Canvas(inverted).drawBitmap(this, 0f, 0f, paint)
    return inverted
}
