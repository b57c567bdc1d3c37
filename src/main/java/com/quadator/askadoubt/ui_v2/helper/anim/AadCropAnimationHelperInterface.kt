/*
 * Contract for the crop visuals: an animated scan overlay placed over a crop rectangle beside an
 * ImageView, and a blurred repaint of a bitmap that leaves that rectangle unblurred.
 */
package com.quadator.askadoubt.ui_v2.helper.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.widget.ImageView

interface AadCropAnimationHelperInterface {
    fun startAnimation(
        cropView: ImageView,
        cropRect: RectF,
        isRounded: Boolean,
        cornerRadius: Int,
    )

    fun drawBlurredBitmap(
        context: Context,
        imageBitmap: Bitmap,
        imageCanvas: Canvas,
        cropRect: RectF,
        matrix: Matrix,
        isRounded: Boolean,
        cornerRadius: Int,
    )
}
