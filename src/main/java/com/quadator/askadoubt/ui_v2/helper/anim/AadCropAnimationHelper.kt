/*
 * Shows a cropping effect on an image in two parts. startAnimation lays an inflated scan overlay
 * exactly over the crop rectangle inside the crop view's parent and sweeps an inner view down and
 * back. drawBlurredBitmap paints a blurred copy of the image over a canvas with the crop rectangle
 * cut out, so only the area outside it looks blurred. Both take the same cropRect, rounding flag
 * and corner radius, and share the paints and border drawable built once in init.
 */
package com.quadator.askadoubt.ui_v2.helper.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import com.quadator.askadoubt.R
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr

class AadCropAnimationHelper(
    private val blurTransformation: BlurTransformation,
    context: Context
) : AadCropAnimationHelperInterface {
    private var transparentPaint: Paint
    private val defaultPaint: Paint
    private val pXferMode: PorterDuffXfermode
    private val cropBorderSize: Int
    /**
     * One instance is reused by every rounded call to startAnimation, so its corner radius is
     * always the one set by the latest call.
     */
    private val cropBorderDrawable: GradientDrawable

    companion object {
        private const val SCANNING_ANIM_TIME_IN_MILLIS: Long = 1000
    }

    override fun startAnimation(
        cropView: ImageView,
        cropRect: RectF,
        isRounded: Boolean,
        cornerRadius: Int
    ) {
        (cropView.parent as? ViewGroup)?.let { parent ->
            val cropWidth: Float = cropRect.right - cropRect.left
            val cropHeight: Float = cropRect.bottom - cropRect.top

            val layout = LayoutInflater.from(cropView.context)
                .inflate(R.layout.item_crop_scan_view, parent, false)
            // The overlay is sized to the crop rectangle and placed with absolute x/y. For
            // example, a rect (100, 200, 500, 400) gives a 400 by 200 view at x=100, y=200, and
            // toInt truncates fractional sizes.
            layout.layoutParams = ViewGroup.LayoutParams(cropWidth.toInt(), cropHeight.toInt())
            layout.x = cropRect.left
            layout.y = cropRect.top

            if (isRounded) {
                cropBorderDrawable.cornerRadius = cornerRadius * 1f
                layout.background = cropBorderDrawable
                // Padding by the stroke width keeps the scanning content inside the drawn border.
                layout.setPadding(cropBorderSize, cropBorderSize, cropBorderSize, cropBorderSize)
            }

            //remove if old view already exists
            parent.findViewById<View?>(R.id.scan_bg_view_layout)?.let { parent.removeView(it) }

            //add the new view in parent
            parent.addView(layout)
            parent.clearAnimation()

            // The animator reads scanBgView.y as its start value, so it waits until the inflated
            // overlay has been laid out.
            layout.doAfterLayout {
                val scanBgView = layout.findViewById<View>(R.id.scan_bg_view)
                scanBgView.clearAnimation()

                // Moves from its laid-out y down to the crop area's bottom while fading out, then
                // reverses, forever. Nothing here cancels it; each call removes the previous
                // overlay and starts a fresh animator.
                ObjectAnimator.ofPropertyValuesHolder(
                    scanBgView,
                    PropertyValuesHolder.ofFloat(
                        View.TRANSLATION_Y,
                        scanBgView.y,
                        cropHeight
                    ),
                    PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f),
                ).apply {
                    duration = SCANNING_ANIM_TIME_IN_MILLIS
                    interpolator = DecelerateInterpolator()
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                }.start()
            }
        }
    }

    override fun drawBlurredBitmap(
        context: Context,
        imageBitmap: Bitmap,
        imageCanvas: Canvas,
        cropRect: RectF,
        matrix: Matrix,
        isRounded: Boolean,
        cornerRadius: Int
    ) {
        // Works on a mutable copy rather than passing the caller's bitmap to the blur; a null
        // config falls back to ARGB_8888.
        val workingBitmap =
            imageBitmap
                .copy(imageBitmap.config ?: Bitmap.Config.ARGB_8888, true)
        val blurredBitmap =
            blurTransformation.blurBitmap(context, workingBitmap)
        val canvasBitmap =
            Bitmap.createBitmap(
                imageCanvas.width,
                imageCanvas.height,
                Bitmap.Config.ARGB_8888
            )
        // This offscreen layer is the size of the target canvas: the blurred image is drawn into
        // it through matrix, then the crop area is cleared.
        val canvas = Canvas(canvasBitmap)
        canvas.drawBitmap(blurredBitmap, matrix, null)
        // cropRect is used in canvas coordinates as given, not mapped through matrix. The CLEAR
        // paint erases the pixels under the shape whatever their content.
        if (isRounded) {
            canvas.drawRoundRect(
                cropRect,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                transparentPaint
            )
        } else {
            canvas.drawRect(cropRect, transparentPaint)
        }

        // Compositing the layer leaves whatever imageCanvas already holds visible through the
        // cleared hole and covers the rest with blur.
        imageCanvas.drawBitmap(canvasBitmap, 0f, 0f, defaultPaint)
        // Both temporary bitmaps are recycled only after drawing, since a recycled bitmap can no
        // longer be drawn.
        workingBitmap.recycle()
        blurredBitmap.recycle()
    }

    init {
        transparentPaint = Paint()
        defaultPaint = Paint()
        pXferMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        transparentPaint.color = 0
        transparentPaint.xfermode = pXferMode

        cropBorderSize =
            context.resources.getDimensionPixelSize(R.dimen.crop_window_stroke_width)
        cropBorderDrawable = GradientDrawable().apply {
            setStroke(cropBorderSize, context.getColorFromAttr(R.attr.colorPureWhite))
        }
    }
}
