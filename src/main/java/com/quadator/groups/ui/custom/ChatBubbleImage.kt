/*
 * Draws an avatar inside a bubble shape. A base bubble bitmap is drawn inset by one dp, the loaded
 * image is composited over it with SRC_IN so it shows only inside that shape, and an overlay
 * bubble bitmap is drawn on top. onSizeChanged rebuilds both bubble bitmaps for the current size.
 * setImageUrl loads through ImageLoader, center-crops the result to the view width on the main
 * looper, and assigns sourceBitmap, which triggers a redraw. Grayscale is applied only while the
 * loaded image itself is drawn.
 */
package com.quadator.groups.ui.custom

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.groups.R

class ChatBubbleImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Base shape scaled to 2 dp less than the view in each direction and drawn at a 1 dp offset,
     * which leaves a 1 dp margin on every side.
     */
    var sourceBaseBitmap: Bitmap? = null

    var destBitmap: Bitmap? = null

    /**
     * Assigning a new image invalidates the view, so callers need no separate redraw.
     */
    var sourceBitmap: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    var paint = Paint().apply {
        isAntiAlias = true
    }

    var porterDuffMode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    var shouldGrayScale = false

    /**
     * Incremented by each setImageUrl call; a load result is applied only while its captured
     * number still equals this value, so an older, slower load cannot overwrite a newer one.
     */
    private var loadRequest = 0

    /**
     * Uses the system display density and truncates, e.g. 2 dp at density 2.75 gives 5.5, stored
     * as 5 px.
     */
    fun getPx(dp: Int): Int {
        val factor = Resources.getSystem().displayMetrics.density
        return (dp * factor).toInt()
    }

    /**
     * Reads the laid-out width and height, so it runs from onSizeChanged rather than at
     * construction. Example: a 48 px view at density 2 gives a 44 x 44 base bitmap and a 48 x 48
     * overlay.
     */
    fun initBitmaps() {
        AppCompatResources.getDrawable(context, R.drawable.bubble_base)?.toBitmap()!!
            .let {
                sourceBaseBitmap = Bitmap.createScaledBitmap(
                    it,
                    width - getPx(2),
                    height - getPx(2),
                    true
                )
            }

        AppCompatResources.getDrawable(context, R.drawable.bubble)?.toBitmap()!!.let {
            destBitmap = Bitmap.createScaledBitmap(it, width, height, true)
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initBitmaps()
    }

    // Keeps the bubble square, sized by its width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An offscreen hardware layer makes SRC_IN compose against this view's own pixels, not
        // against whatever the window already drew behind it.
        setLayerType(LAYER_TYPE_HARDWARE, paint)
        sourceBaseBitmap?.let {
            canvas.drawBitmap(it, getPx(1).toFloat(), getPx(1).toFloat(), paint)
        }
        sourceBitmap?.also { source ->
            // SRC_IN clips the loaded image to the base bubble shape drawn above
            paint.xfermode = porterDuffMode
            if (shouldGrayScale) paint.colorFilter = colorMatrixGrayScale else paint.colorFilter = null
            canvas.drawBitmap(source, 0f, 0f, paint)
            // Filter and xfermode are cleared so the overlay bubble draws normally and the next
            // onDraw starts with a plain paint for the base shape.
            paint.colorFilter = null
            paint.xfermode = null
            // The overlay is drawn only when an image is loaded, because it sits inside the
            // sourceBitmap block.
            destBitmap?.let {
                canvas.drawBitmap(it, 0f, 0f, paint)
            }
        }
    }

    fun setImageUrl(url: String?, imageLoader: ImageLoader, grayScale: Boolean = false) {
        // Posting runs the grayscale flag, the request count and the load start on the UI thread,
        // after any pending layout.
        post {
            shouldGrayScale = grayScale
            val request = ++loadRequest
            imageLoader.load(
                context,
                Source.UrlSource(url, R.drawable.ic_avatar),
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The result is applied on the main looper, where width and loadRequest
                        // are read and the view is invalidated.
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post {
                            // The image is center-cropped to a square of the view's width. If the
                            // view has no width yet, or a newer request has started, the result
                            // is dropped.
                            if (width > 0 && request == loadRequest) {
                                val bitmap = ThumbnailUtils.extractThumbnail(
                                    resource,
                                    width,
                                    width
                                )
                                sourceBitmap = ImageSource.BitmapSource(bitmap).bitmap
                                invalidate()
                            }
                        }
                    }

                    // Clearing the load leaves the last sourceBitmap on screen.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                }
            )
        }
    }

    /**
     * Saturation 0 removes all colour; the filter is built on first use and shared by later draws.
     */
    val colorMatrixGrayScale by lazy {
        val matrix = ColorMatrix().apply {
            setSaturation(0f)
        }
        ColorMatrixColorFilter(matrix)
    }
}
