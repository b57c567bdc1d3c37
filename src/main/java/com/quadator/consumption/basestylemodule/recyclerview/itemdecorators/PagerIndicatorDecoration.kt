/*
 * Reserves a strip of indicatorHeight below every item through getItemOffsets. In onDrawOver it
 * lays the marks out centred in that strip and asks the subclass for each mark's width and to
 * paint it. Paints and sizes are fixed in density-scaled pixels when the decoration is built.
 */
package com.quadator.consumption.basestylemodule.recyclerview.itemdecorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr

/**
 * Draws a page indicator under a horizontal carousel, one mark per item, the mark of the first
 * visible item highlighted; subclasses draw the marks.
 */
abstract class PagerIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * With density 2, indicatorHeight is 32 px, and markSize and markGap are 12 px each.
     */
    private val density = context.resources.displayMetrics.density
    protected val indicatorHeight = (16 * density).toInt()
    protected val markSize = 6 * density
    protected val markGap = 6 * density
    protected val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColorFromAttr(R.attr.colorTextPrimary)
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3 * density
    }
    protected val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColorFromAttr(R.attr.colorDivider)
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3 * density
    }

    protected abstract fun markWidth(): Float

    protected abstract fun drawMark(canvas: Canvas, left: Float, centerY: Float, active: Boolean)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // A null adapter, or a list of zero or one item, draws nothing.
        val count = parent.adapter?.itemCount ?: return
        if (count <= 1) return
        // Example: markWidth 36, markGap 12 and 3 items give 36*3 + 12*2 = 132, so on a 1080 px
        // wide parent the first mark starts at (1080 - 132) / 2 = 474.
        val totalWidth = markWidth() * count + markGap * (count - 1)
        var left = (parent.width - totalWidth) / 2f
        val centerY = parent.height - indicatorHeight / 2f
        // Prefers the first fully visible item and falls back to the first partly visible one. It
        // uses 0 when the layout manager is not a LinearLayoutManager, and a NO_POSITION fallback
        // matches no mark.
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            ?.takeIf { it != RecyclerView.NO_POSITION }
            ?: (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        for (i in 0 until count) {
            drawMark(c, left, centerY, i == active)
            left += markWidth() + markGap
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight
    }
}
