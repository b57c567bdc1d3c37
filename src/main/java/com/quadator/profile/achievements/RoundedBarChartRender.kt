/*
 * Draws a bar chart's bars as filled rounded rectangles by replacing the library renderer's
 * per-data-set drawing, while every other BarChartRenderer method stays as inherited.
 */
package com.quadator.profile.achievements

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer that draws each bar with rounded corners of [radius] pixels.
 */
class RoundedBarChartRender(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val radius: Int
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        for (j in 0 until dataSet.entryCount) {
            mRenderPaint.color = dataSet.getColor(j)
            // The same radius serves as both corner radii, so corners are circular arcs; a radius
            // of 8 becomes 8f by 8f, and each bar takes its own color from entry j.
            c.drawRoundRect(barRect(dataSet, j), radius.toFloat(), radius.toFloat(), mRenderPaint)
        }
    }
}
