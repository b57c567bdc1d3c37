/*
 * X-axis renderer that keeps the base class's label drawing but suppresses vertical grid lines, so
 * the weekly bar chart shows only the right axis's horizontal grid.
 */
package com.quadator.profile.weeklysummery.helper

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

internal class WeeklySummaryXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun renderGridLines(c: Canvas) {
        // Override to not render grid
    }
}
