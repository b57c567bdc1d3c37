package com.quadator.consumption.basestylemodule.recyclerview.itemdecorators

import android.content.Context
import android.graphics.Canvas

/** A page indicator of short lines; the current page's line is highlighted. */
open class LinePagerIndicatorDecoration(context: Context) : PagerIndicatorDecoration(context) {

    override fun markWidth(): Float = markSize * 3

    override fun drawMark(canvas: Canvas, left: Float, centerY: Float, active: Boolean) {
        canvas.drawLine(left, centerY, left + markWidth(), centerY, if (active) activePaint else inactivePaint)
    }
}
