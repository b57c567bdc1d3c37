/*
 * Draws a filled circle with a line of text centred in it, sized from the drawable's bounds. Both
 * paints and a 40dp fallback size are built once in init, but only while the context is still
 * reachable; otherwise the paints stay null and draw paints nothing. draw fills an oval over the
 * bounds and picks a smaller text size when the bounds are narrower than 40dp. It then centres the
 * text on a square as wide as the bounds. setAlpha and setColorFilter change only the circle,
 * never the text.
 */
package com.quadator.designsystem.platform.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.dpToPx
import java.lang.ref.WeakReference

class UnNumberIconDrawable(
    private val context: WeakReference<Context>,
    private val colorSrc: ColorSource,
    private val text: String,
    private val backgroundColorSource: ColorSource? = null,
) : Drawable() {
    /**
     * Side of the square the text is centred on: 40dp in pixels until draw sees a non-zero bounds
     * width, which then replaces it for later draws.
     */
    private var size = 0F
    private var circlePaint: Paint? = null
    private var textPaint: Paint? = null

    init {
        context.get()?.let { context ->
            size = context.dpToPx(40F).toFloat()
            circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                if (backgroundColorSource != null) {
                    color = backgroundColorSource.getColor(context)
                } else {
                    color = colorSrc.getColor(context)
                    // Without a background source the circle uses the text colour at alpha 25 of
                    // 255, about 10% opacity.
                    alpha = 25
                }
            }

            textPaint = Paint().apply {
                color = colorSrc.getColor(context)
                isAntiAlias = true
                style = Paint.Style.FILL
                textAlign = Paint.Align.CENTER
                textSize =
                    context.resources.getDimensionPixelSize(R.dimen.title_4_size).toFloat()
                typeface = ResourcesCompat.getFont(context, R.font.averta_semibold)
            }
        }
    }

    override fun draw(canvas: Canvas) {
        context.get()?.let { context ->
            val eraseSrc = RectF(bounds)
            val width = eraseSrc.width()
            circlePaint?.let { circlePaint ->
                canvas.drawOval(eraseSrc, circlePaint)
            }
            // Translating to the bounds' top-left lets the text be placed at size / 2 relative to
            // the drawable; restore below undoes the shift for the rest of the canvas.
            canvas.save()
            canvas.translate(eraseSrc.left, eraseSrc.top)
            textPaint?.let { textPaint ->
                if (width < context.dpToPx(40F)) {
                    textPaint.textSize = context.resources
                        .getDimensionPixelSize(R.dimen.title_6_size).toFloat()
                } else {
                    textPaint.textSize = context.resources
                        .getDimensionPixelSize(R.dimen.title_4_size).toFloat()
                }

                if (width != 0F) size = width
                // The baseline puts the text's vertical middle at the centre, and ascent is
                // negative: with size 40, ascent -20 and descent 6, y is 20 - (-14 / 2) = 27.
                canvas.drawText(
                    text,
                    size / 2F,
                    size / 2F - ((textPaint.descent() + textPaint.ascent()) / 2),
                    textPaint
                )
            }
            canvas.restore()
        }
    }

    override fun setAlpha(alpha: Int) {
        circlePaint?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint?.colorFilter = colorFilter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
