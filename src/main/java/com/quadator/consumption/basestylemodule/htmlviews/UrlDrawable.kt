package com.quadator.consumption.basestylemodule.htmlviews

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatTextView

import com.quadator.consumption.basestylemodule.utils.CommonUtils

/**
 * Starts with no drawable and zero bounds, so nothing is drawn until setDrawable supplies the
 * scaled bitmap.
 */
class UrlDrawable(
    private val textView: AppCompatTextView,
    private val maxWidthDp: Int
) : BitmapDrawable() {

    private var drawable: Drawable? = null

    fun setDrawable(bitmap: Bitmap, isLatexImage: Boolean) {
        // calculate the size of the drawable
        val dimensions = getDimensions(bitmap, isLatexImage)
        // scale the bitmap
        val w = dimensions[0].toInt()
        val h = dimensions[1].toInt()
        // filter = false scales with nearest-neighbour sampling.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, w, h, false)
        // storing the drawable
        drawable = BitmapDrawable(textView.resources, scaledBitmap).apply {
            setBounds(0, 0, w, h)
        }
        // setting bounds for the drawable
        setBounds(0, 0, w, h)

        // need to reset otherwise the element will not repaint itself
        textView.text = textView.text
    }

    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }

    /**
     * This method helps to calculate height and width for the bitmap
     */
    fun getDimensions(bitmap: Bitmap, isLatexImage: Boolean): FloatArray {
        var width = bitmap.width
        var height = bitmap.height

        if (isLatexImage) {
            width /= 2
            height /= 2
        }
        var ratio = CommonUtils.deviceDensity()
        if (maxWidthDp < width) {
            ratio *= maxWidthDp.toFloat() / width
        }
        val w = width * ratio
        val h = height * ratio
        return floatArrayOf(w, h)
    }
}
