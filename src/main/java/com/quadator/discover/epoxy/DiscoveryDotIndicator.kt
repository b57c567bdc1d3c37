/*
 * Draws a row of page-indicator dots over a RecyclerView as an item decoration. There is one faint
 * dot per adapter item, plus one opaque dot that slides between them as the list scrolls.
 * onDrawOver centres the row horizontally, draws every faint dot through drawInactiveIndicators,
 * then works out how far the first visible item has scrolled and hands that fraction to
 * drawHighlights. Both drawing methods share one paint, so each sets its own alpha first, while
 * the colour is resolved once per frame from the Data attribute.
 */
package com.quadator.discover.epoxy

import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.orZero

class DiscoveryDotIndicator(private val data: Data) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * Eases the scroll fraction so the highlight moves slowly near a dot and faster between dots.
     */
    private val interpolator: Interpolator = AccelerateDecelerateInterpolator()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        paint.color = MaterialColors.getColor(parent, data.color)
        val itemCount = parent.adapter?.itemCount.orZero()
        // Total row width is n diameters plus n-1 gaps, with the gap count clamped so an empty
        // adapter gives 0 instead of a negative width. Example: 3 items, diameter 8, gap 4 gives
        // 24 + 8 = 32.
        val dotWidth = (itemCount * data.diameter) +
            ((itemCount - 1).coerceAtLeast(0) * data.gapBetweenDots)

        // Centre of the first dot is the left edge of the centred row plus one radius. With a
        // parent width of 100 and the row above, (100 - 32) / 2 + 4 = 38, so the dots sit at 38,
        // 50 and 62.
        val startXLocation = (parent.width - dotWidth) / 2.0f + data.diameter / 2.0f
        val yLocation = (parent.height - data.spaceFromBottom).toFloat()
        // Faint dots are drawn first so the opaque highlight paints over them.
        drawInactiveIndicators(
            c, startXLocation, yLocation, itemCount
        )

        val itemPosition = (parent.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: -1
        // No highlight is drawn when the layout manager is not a LinearLayoutManager or no item is
        // visible.
        if (itemPosition == -1) return
        val firstView = (parent.layoutManager as? LinearLayoutManager)
            ?.findViewByPosition(itemPosition)
        val firstVisibleOffset = firstView?.left.orZero()
        val firstItemWidth = firstView?.width.orZero()
        // The fraction -left / width measures how far the first visible item has slid off the left
        // edge: 0 when aligned, near 1 when almost gone. For example, left -50 on a 100-wide item
        // gives 0.5.
        drawHighlights(
            c,
            startXLocation,
            yLocation,
            itemPosition,
            interpolator.getInterpolation((-firstVisibleOffset) / firstItemWidth.toFloat())
        )
    }

    fun drawInactiveIndicators(
        canvas: Canvas,
        startX: Float,
        y: Float,
        itemCount: Int
    ) {
        paint.alpha = 50
        val itemWidth = data.diameter + data.gapBetweenDots

        var startXHelper = startX
        for (i in 0 until itemCount) {
            canvas.drawCircle(
                startXHelper,
                y,
                data.diameter / 2.0f,
                paint
            )
            startXHelper += itemWidth
        }
    }

    fun drawHighlights(
        canvas: Canvas,
        startX: Float,
        y: Float,
        dataPosition: Int,
        dataOffset: Float
    ) {
        paint.alpha = 255
        val itemWidth = data.diameter + data.gapBetweenDots

        // An offset of exactly 0 centres the highlight on the dot at dataPosition. Otherwise the
        // highlight is shifted right by offset times one dot-plus-gap pitch, reaching the next dot
        // as the offset nears 1. With pitch 12 and offset 0.5, it lands 6 px past the current dot.
        if (dataOffset == 0.0f) {
            canvas.drawCircle(
                (startX + (itemWidth * dataPosition)),
                y,
                data.diameter / 2.0f,
                paint
            )
        } else {
            // Calculate partial highlight
            val partialLength = (data.diameter * dataOffset) + (data.gapBetweenDots * dataOffset)

            // Draw partial highlight
            val startLocation = startX + itemWidth * dataPosition
            canvas.drawCircle(
                (startLocation + partialLength),
                y,
                data.diameter / 2.0f,
                paint
            )
        }
    }

    /**
     * Sizes go straight into canvas coordinates, spaceFromBottom is the gap from the parent's
     * bottom edge to the dots' centre line, and color is a theme attribute resolved with
     * MaterialColors.getColor.
     */
    data class Data(
        val color: Int,
        val spaceFromBottom: Int,
        val diameter: Int,
        val gapBetweenDots: Int
    )
}
