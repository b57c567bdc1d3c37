/*
 * Draws a row of rounded line segments along the bottom of a horizontal RecyclerView, one per
 * adapter item, and highlights the segment for the first visible item. On every draw pass,
 * onDrawOver recomputes the segment length from the list width and paints all segments in the
 * inactive color. It then uses the first visible child's scroll offset to split the highlight
 * between that item's segment and the next one. Both draw helpers reset the color on one shared
 * Paint, so the inactive pass has to run first for the highlight to land on top. An adapter and a
 * LinearLayoutManager must be attached.
 */
package com.quadator.recorded.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import kotlin.math.max

class CustomLinePagerIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val mIndicatorHeight: Int
    private val mIndicatorStrokeWidth: Float
    private var mIndicatorItemLength: Float
    private val mIndicatorItemPadding: Float
    private val mInterpolator: Interpolator = AccelerateDecelerateInterpolator()
    private val mPaint: Paint
    private val colorActive: Int
    private val colorInactive: Int

    companion object {
        /**
         * Density comes from the system display metrics rather than the passed context, so every
         * dp size here follows the device's default density.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }

    /**
     * Indicator paint
     */
    init {
        colorActive = context.getColorFromAttr(R.attr.colorPrimary)
        colorInactive = context.getColorFromAttr(R.attr.supportingColorDivider)

        mIndicatorHeight = 0
        mIndicatorStrokeWidth = 4 * DP
        // This is only an initial length, because onDrawOver overwrites it on every pass from the
        // current width and item count.
        mIndicatorItemLength = 16 * DP
        mIndicatorItemPadding = 12 * DP
        mPaint = Paint()
        // Round caps extend each line by half the stroke width past its end points.
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // With a height of zero no extra space is reserved, so the indicator is painted over the
        // bottom of the items.
        outRect.bottom = mIndicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter!!.itemCount

        // stretch the items over the width, leaving 18dp on each side
        val paddingBetweenItems = max(0, itemCount - 1) * mIndicatorItemPadding

        // With density 2, a 1080 px list and 4 items, the gaps total 3 × 24 = 72 px and the side
        // margins take another 72 px, so each segment is (1080 − 72 − 72) / 4 = 234 px.
        mIndicatorItemLength = (parent.width - 36 * DP - paddingBetweenItems) / itemCount

        val indicatorStartX = 18 * DP

        // The stroke width is cut to whole pixels and half of it is taken off the bottom, so at
        // density 2 the line centre sits 4 px above the bottom edge and the 8 px stroke just fits.
        val adjustedStrokeIndicator = (4 * DP).toInt()
        // center vertically in the allotted space
        val indicatorPosY =
            parent.height - mIndicatorHeight / 2f - adjustedStrokeIndicator / 2f

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val activePosition = layoutManager!!.findFirstVisibleItemPosition()
        // When nothing is visible yet, only the inactive segments are shown.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)
        // The first visible child's left edge runs from 0 toward −width as it scrolls off to the
        // left.
        val left = activeChild!!.left
        val width = activeChild.width

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())

        // Progress is the eased fraction of the active child already scrolled off. A 1080 px child
        // with left −540 gives 0.5, which the accelerate-decelerate curve keeps at 0.5.
        drawHighlights(
            c,
            indicatorStartX,
            indicatorPosY,
            activePosition,
            progress,
            itemCount
        )
    }

    /**
     * Paints one inactive segment per item, starting at the left margin and stepping by segment
     * length plus gap.
     */
    fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the line for every item
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint)
            start += itemWidth
        }
    }

    fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float,
        itemCount: Int
    ) {
        mPaint.color = colorActive

        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        // Progress of exactly zero means the active child is aligned, so its whole segment is lit.
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawLine(
                highlightStart,
                indicatorPosY,
                highlightStart + mIndicatorItemLength,
                indicatorPosY,
                mPaint
            )
        } else {
            // While the list scrolls, the highlight shrinks from the left of the active segment
            // and grows on the next one. For a 234 px segment at progress 0.5, the current segment
            // is lit from +117 to +234 and the next from 0 to 117.
            var highlightStart = indicatorStartX + itemWidth * highlightPosition
            // calculate partial highlight
            val partialLength = mIndicatorItemLength * progress

            // draw the cut off highlight
            c.drawLine(
                highlightStart + partialLength, indicatorPosY,
                highlightStart + mIndicatorItemLength, indicatorPosY, mPaint
            )

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                // This runs only when a following segment exists; it shifts to that segment and
                // lights its first partialLength pixels.
                highlightStart += itemWidth
                c.drawLine(
                    highlightStart, indicatorPosY,
                    highlightStart + partialLength, indicatorPosY, mPaint
                )
            }
        }
    }
}
