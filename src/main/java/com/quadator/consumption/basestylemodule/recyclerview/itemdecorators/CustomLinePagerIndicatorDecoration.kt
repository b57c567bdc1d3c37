package com.quadator.consumption.basestylemodule.recyclerview.itemdecorators

import android.content.Context
import android.graphics.Canvas

/** A line page indicator whose current line is twice as long as the others. */
open class CustomLinePagerIndicatorDecoration(context: Context) : PagerIndicatorDecoration(context) {

    override fun markWidth(): Float = markSize * 2

    override fun drawMark(canvas: Canvas, left: Float, centerY: Float, active: Boolean) {
        val width = if (active) markWidth() else markWidth() / 2
        canvas.drawLine(left, centerY, left + width, centerY, if (active) activePaint else inactivePaint)
    }
}
