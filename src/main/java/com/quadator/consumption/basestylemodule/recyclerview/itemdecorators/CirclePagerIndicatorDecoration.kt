package com.quadator.consumption.basestylemodule.recyclerview.itemdecorators

import android.content.Context
import android.graphics.Canvas

/** A page indicator of dots; the current page's dot is highlighted. */
class CirclePagerIndicatorDecoration(context: Context) : PagerIndicatorDecoration(context) {

    override fun markWidth(): Float = markSize

    override fun drawMark(canvas: Canvas, left: Float, centerY: Float, active: Boolean) {
        canvas.drawCircle(left + markSize / 2, centerY, markSize / 2, if (active) activePaint else inactivePaint)
    }
}
