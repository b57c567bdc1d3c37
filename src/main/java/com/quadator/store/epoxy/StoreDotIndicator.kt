/*
 * RecyclerView decoration that draws a row of dots, one per adapter item, centred horizontally at
 * a fixed distance from the bottom. Each draw pass first paints every dot faintly, then paints one
 * full-alpha dot. That dot slides from the first visible position towards the next by the eased
 * fraction that item has scrolled away. Both passes share one Paint and each sets its own alpha,
 * so the inactive pass must run before the highlight.
 */
package com.quadator.store.epoxy

import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.orZero

class StoreDotIndicator(
    private val data: Data
) : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private val interpolator: Interpolator = AccelerateDecelerateInterpolator()

    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // data.color is resolved as a theme attribute against the RecyclerView's theme on every
        // draw.
        paint.color = MaterialColors.getColor(parent, data.color)
        val dotCount = parent.adapter?.itemCount.orZero()
        // Example with 3 items, diameter 10 and gap 6: 30 + 2*6 = 42. With zero items,
        // coerceAtLeast keeps the gap term at 0 instead of -6.
        val fillWidth =
            data.diameter.times(dotCount) + data.gapBetweenDots.times(
                (dotCount - 1).coerceAtLeast(0)
            )
        // Continuing the example with a width of 100: (100 - 42) / 2 + 10 / 2 = 34 is the centre x
        // of the first dot.
        val firstDotCx = (parent.width - fillWidth) / 2f + data.diameter / 2f
        // cy is measured up from the parent's bottom edge by spaceFromBottom pixels.
        val cy = (parent.height - data.spaceFromBottom).toFloat()
        drawInactiveIndicators(c, firstDotCx, cy, dotCount)
        val linearLayoutManager = parent.layoutManager as? LinearLayoutManager
        val position = linearLayoutManager?.findFirstVisibleItemPosition() ?: -1
        // With no visible item, or without a LinearLayoutManager, only the inactive dots are
        // drawn.
        if (position == -1) return
        val firstVisibleView = linearLayoutManager?.findViewByPosition(position)
        // Fraction of the first visible item that has scrolled off to the left
        val progress =
            ((firstVisibleView?.left.orZero() * -1).toFloat() / firstVisibleView?.width.orZero().toFloat())
        // The eased progress makes the highlight move slowly at the start and end of a swipe.
        val progressInterpolated = interpolator.getInterpolation(progress)
        drawHighlights(c, firstDotCx, cy, position, progressInterpolated)
    }

    fun drawInactiveIndicators(canvas: Canvas, firstDotCx: Float, cy: Float, dotCount: Int) {
        paint.alpha = ALPHA_50
        val totalDotGap = data.diameter + data.gapBetweenDots
        var toBeDrawnCx: Float = firstDotCx
        // Centres advance by diameter + gap, so 34, 50, 66 in the worked example.
        for (item in 0 until dotCount) {
            canvas.drawCircle(
                toBeDrawnCx,
                cy,
                data.diameter / 2f,
                paint,
            )
            toBeDrawnCx += totalDotGap
        }
    }

    fun drawHighlights(
        canvas: Canvas,
        firstDotCx: Float,
        cy: Float,
        position: Int,
        progressInterpolated: Float
    ) {
        paint.alpha = ALPHA_MAX
        val totalDotGap = data.diameter + data.gapBetweenDots
        // The else branch equals totalDotGap * progress. With progress 0.5 and a step of 16, the
        // highlight sits 8 pixels right of the current dot.
        if (progressInterpolated == 0f) {
            canvas.drawCircle(
                firstDotCx + totalDotGap * position,
                cy,
                data.diameter / 2f,
                paint,
            )
        } else {
            canvas.drawCircle(
                (firstDotCx + totalDotGap * position) + ((data.diameter * progressInterpolated) + (data.gapBetweenDots * progressInterpolated)),
                cy,
                data.diameter / 2f,
                paint
            )
        }
    }

    /**
     * All sizes are canvas pixels, and color is an attribute ID passed to MaterialColors.
     */
    data class Data(
        val color: Int,
        val spaceFromBottom: Int,
        val diameter: Int,
        val gapBetweenDots: Int
    )

    /**
     * Alpha values on Paint's 0–255 scale, for the highlighted dot and the inactive dots.
     */
    companion object {
        const val ALPHA_MAX = 255
        const val ALPHA_50 = 50
    }
}
