package com.quadator.globaltestprep.util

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

/**
 * Draws one line per adapter item along the bottom of the RecyclerView. The first visible item is
 * highlighted, and the highlight slides toward the next line during a swipe. Requires an adapter
 * and a LinearLayoutManager, since both are force-unwrapped.
 */
class CustomLinePagerIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var colorActive = context.getColorFromAttr(R.attr.colorPrimary)
    private var colorInactive = context.getColorFromAttr(R.attr.supportingColorDivider)

    /**
     * Height of the space the indicator takes up at the bottom of the view.
     */
    private var mIndicatorHeight = 0

    /**
     * Indicator stroke width.
     */
    private val DP = Resources.getSystem().displayMetrics.density
    private val mIndicatorStrokeWidth = DP * 4

    /**
     * Indicator width.
     */
    private var mIndicatorItemLength = DP * 16

    /**
     * Padding between indicators.
     */
    private val mIndicatorItemPadding = DP * 12

    /**
     * Some more natural animation interpolation
     */
    private val mInterpolator: Interpolator = AccelerateDecelerateInterpolator()
    /**
     * One Paint is shared and its colour is switched per pass, so inactive lines must be drawn
     * before the highlight.
     */
    private val mPaint = Paint()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val itemCount = parent.adapter!!.itemCount

        // spread the indicators over the width, leaving 18dp on each side
        val indicatorTotalWidth = parent.width - DP * 36 - max(0, itemCount - 1) * mIndicatorItemPadding
        // Example: width 1080px, DP 3, 3 items gives 1080 - 108 - 2*36 = 900, so each line is
        // 300px long.
        mIndicatorItemLength = indicatorTotalWidth / itemCount
        val indicatorStartX = DP * 18

        // place the line just above the bottom edge
        val indicatorPosY =
            parent.height - (DP * 4).toInt() / 2f
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val activePosition = layoutManager!!.findFirstVisibleItemPosition()
        // Nothing is laid out, so only the inactive lines are shown.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)!!
        val left = activeChild.left
        val width = activeChild.width

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount)
    }

    fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the line for every item
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint)
            // Each step is one line length plus the padding.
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

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        // A settled page gives exactly 0 and draws the full segment.
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawLine(
                highlightStart, indicatorPosY, highlightStart + mIndicatorItemLength, indicatorPosY,
                mPaint
            )
        } else {
            // The current segment shrinks from its left while the next grows by the same length,
            // so the highlight stays one segment long in total.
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
                highlightStart += itemWidth
                c.drawLine(
                    highlightStart, indicatorPosY, highlightStart + partialLength, indicatorPosY,
                    mPaint
                )
            }
        }
    }

    init {
        // Round caps extend each line by half the stroke (2dp) past both ends.
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Reserves mIndicatorHeight below each item. At 0 the lines draw over the bottom of the
        // items.
        outRect.bottom = mIndicatorHeight
    }
}
