/*
 * Draws the x-axis the same way as the library's XAxisRenderer, except that renderGridLines draws
 * nothing. The axis line and the labels still come from the base class.
 */
package com.quadator.unacademyhome.profile

import android.graphics.Canvas

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class WeeklySummaryXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    override fun renderGridLines(c: Canvas) {
        // Do not render gridlines on XAxis
    }
}
