/*
 * Draws a row of rounded lines at the bottom of a horizontal RecyclerView, one per adapter item,
 * and highlights the line of the first visible item. onDrawOver sizes the lines to fill the width
 * between 18 dp insets and draws them all in the inactive color. It then overlays the active
 * color, splitting the highlight between two neighbouring lines while a slide is partly scrolled.
 * It needs a LinearLayoutManager and an attached adapter.
 */
package com.quadator.testfeature.epoxy.carousel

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

class AutoScrollLinePagerItemDecoration(context: Context) :
    RecyclerView.ItemDecoration() {

    private val mPaint: Paint
    /**
     * Pixels per dp, taken from the system display metrics rather than the passed context.
     */
    private val DP = Resources.getSystem().displayMetrics.density
    private var mIndicatorStrokeWidth = 0f
    private var mIndicatorItemLength = 0f
    private var mIndicatorHeight = 0
    private val mIndicatorItemPadding: Float
    private val mInterpolator: Interpolator = AccelerateDecelerateInterpolator()
    private var colorActive: Int = context.getColorFromAttr(R.attr.colorPrimary)
    private var colorInactive: Int = context.getColorFromAttr(R.attr.supportingColorDivider)

    init {
        mIndicatorStrokeWidth = 4 * DP
        mIndicatorItemLength = 16 * DP
        mIndicatorItemPadding = 8 * DP

        mPaint = Paint()
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun onDrawOver(
        c: Canvas, parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter!!.itemCount
        // Each line gets an equal share of the width left after two 18 dp insets and the 8 dp
        // gaps: with density 2, a width of 720 px and 3 items, (720 - 72 - 32) / 3 ≈ 205.3 px.
        mIndicatorItemLength =
            (parent.width - ((18 * DP) * 2) - ((8 * DP)) * max(0, itemCount - 1)) / itemCount

        // indicators start after the left inset and sit at the bottom edge
        val indicatorPaddingLeft = 18 * DP
        // Subtracts half of the truncated 4 dp stroke so the line sits just inside the bottom
        // edge: density 2.625 gives 10.5, truncated to 10, so y = height - 5.
        val indicatorPosY = parent.height - (4 * DP).toInt() / 2f

        // draw the line for every item
        drawInactiveIndicators(c, indicatorPaddingLeft, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager: LinearLayoutManager =
            parent.layoutManager as LinearLayoutManager
        val activePosition: Int = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild: View? = layoutManager.findViewByPosition(activePosition)
        val left = activeChild!!.left
        val width = activeChild.width
        // Fraction of the first visible item scrolled off the left, eased by the interpolator:
        // left -150 px with width 600 px gives 0.25, which eases to about 0.15.
        val positionOffset = mInterpolator.getInterpolation(left * -1 / width.toFloat())

        // draw the line for the current page
        drawHighlights(
            c, indicatorPaddingLeft, indicatorPosY, activePosition,
            positionOffset, itemCount
        )
    }

    fun drawInactiveIndicators(
        c: Canvas, x: Float, y: Float,
        itemCount: Int,
    ) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + (8 * DP)
        // Lines are spaced one length plus an 8 dp gap apart, matching the width split computed in
        // onDrawOver.
        var start = x
        for (i in 0 until itemCount) {
            c.drawLine(start, y, start + mIndicatorItemLength, y, mPaint)
            start += itemWidth
        }
    }

    fun drawHighlights(
        c: Canvas, x: Float, y: Float, position: Int,
        positionOffset: Float, itemCount: Int,
    ) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = (mIndicatorItemLength + (8 * DP))
        if (positionOffset == 0f) {
            // no swipe, draw a normal indicator
            val highlightStart = x + itemWidth * position
            c.drawLine(
                highlightStart,
                y,
                highlightStart + mIndicatorItemLength, y, mPaint
            )
        } else {
            // While scrolling, the active line loses partialLength from its left and the next line
            // gains the same length from its left, so the highlighted total stays one line long.
            var highlightStart =
                x + itemWidth * position
            // calculate partial highlight
            val partialLength = mIndicatorItemLength * positionOffset
            // draw the cut off highlight
            c.drawLine(
                highlightStart + partialLength, y,
                highlightStart + mIndicatorItemLength, y, mPaint
            )

            // draw the highlight overlapping to the next item as well
            if (position < itemCount - 1) {
                // The last item has no next line, so only the shrinking part is drawn.
                highlightStart += itemWidth
                c.drawLine(
                    highlightStart, y, highlightStart + partialLength,
                    y, mPaint
                )
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // mIndicatorHeight stays 0, so no space is reserved below items and the lines are drawn
        // over their bottom edge.
        super.getItemOffsets(outRect, view, parent, state)

        // Reserve the indicator height below every item
        outRect.bottom = mIndicatorHeight
    }
}
