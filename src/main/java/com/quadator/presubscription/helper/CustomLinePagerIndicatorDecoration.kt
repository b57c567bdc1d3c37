package com.quadator.presubscription.helper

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

class CustomLinePagerIndicatorDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {

    /**
     * Height of the space the indicator takes up at the bottom of the view.
     */
    private var mIndicatorHeight = 0

    private var colorActive = context.getColorFromAttr(R.attr.colorPrimary)
    private var colorInactive = context.getColorFromAttr(R.attr.supportingColorDivider)

    private val DP = Resources.getSystem().displayMetrics.density

    /**
     * Indicator stroke width.
     */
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

    private val mPaint: Paint = Paint()

    init {
        // Round caps extend 2dp, half the stroke width, beyond each end point of every line.
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Requires an attached adapter. The length is recomputed on every draw, so it follows
        // width and item count.
        val adapter: RecyclerView.Adapter<*> = parent.adapter!!
        val itemCount = adapter.itemCount
        // The lines share the width left after 18dp margins on each side and 12dp gaps. Example at
        // density 1: width 360 with 3 items gives (360 − 36 − 24) / 3 = 100.
        mIndicatorItemLength = (parent.width  - DP * 36 - max(0, itemCount - 1) * mIndicatorItemPadding) / itemCount

        // indicators start after a fixed horizontal margin
        val indicatorStartX = DP * 18

        // center vertically in the allotted space
        val indicatorPosY = parent.height - (DP * 4).toInt() / 2f
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager: LinearLayoutManager = parent.layoutManager as LinearLayoutManager
        val activePosition = layoutManager.findFirstVisibleItemPosition()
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

    fun drawInactiveIndicators(
        c: Canvas, indicatorStartX: Float, indicatorPosY: Float,
        itemCount: Int,
    ) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the line for every item
            c.drawLine(
                start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY,
                mPaint
            )
            start += itemWidth
        }
    }

    fun drawHighlights(
        c: Canvas, indicatorStartX: Float, indicatorPosY: Float,
        highlightPosition: Int, progress: Float, itemCount: Int,
    ) {
        // The paint is shared, and inactive lines are drawn first, so this colour overlays them.
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            val highlightStart: Float = (indicatorStartX + itemWidth * highlightPosition)
            c.drawLine(
                highlightStart, indicatorPosY, (highlightStart + mIndicatorItemLength),
                indicatorPosY, mPaint
            )
        } else {
            // The current line shrinks from its start by partialLength while the next one grows by
            // the same amount, so the lit length stays one line.
            var highlightStart = (indicatorStartX + itemWidth * highlightPosition)
            // calculate partial highlight
            val partialLength: Float = mIndicatorItemLength * progress

            // draw the cut off highlight
            c.drawLine(
                highlightStart + partialLength, indicatorPosY,
                highlightStart + mIndicatorItemLength, indicatorPosY, mPaint
            )

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                highlightStart += itemWidth

                c.drawLine(
                    highlightStart, indicatorPosY,
                    highlightStart + partialLength, indicatorPosY, mPaint
                )
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // mIndicatorHeight stays 0, so no space is reserved and the lines draw over the bottom of
        // the items.
        outRect.bottom = mIndicatorHeight
    }
}
