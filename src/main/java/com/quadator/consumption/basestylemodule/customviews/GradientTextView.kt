/*
 * Text view whose glyphs can be painted with a two-colour linear gradient, applied through
 * setGradientColors by setting a shader on the text paint and redrawing.
 */
package com.quadator.consumption.basestylemodule.customviews

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class Direction {
        HORIZONTAL,
        VERTICAL
    }

    fun setGradientColors(colorStart: Int, colorEnd: Int, direction: Direction = Direction.HORIZONTAL) {
        // The shader is built in a runnable posted to the main looper, so width and lineHeight are
        // read after the current main-thread work finishes rather than at call time; before the
        // first layout, width may still be 0.
        Handler(Looper.getMainLooper()).post {
            val paint = paint
            val gradient = when (direction) {
                Direction.HORIZONTAL -> LinearGradient(
                    0f,
                    0f,
                    width.toFloat(),
                    0f,
                    colorStart,
                    colorEnd,
                    Shader.TileMode.CLAMP
                )
                // The vertical gradient spans only one line height, so with CLAMP, text on later
                // lines is drawn in colorEnd.
                Direction.VERTICAL -> LinearGradient(
                    0f,
                    0f,
                    0f,
                    lineHeight.toFloat(),
                    colorStart,
                    colorEnd,
                    Shader.TileMode.CLAMP
                )
            }
            paint.shader = gradient
            // Redraw so the new shader on the text paint takes effect.
            invalidate()
        }
    }
}
