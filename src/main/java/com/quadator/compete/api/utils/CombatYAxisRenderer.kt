/*
 * Renders a Y axis whose label entries are the contest level thresholds rather than evenly spaced
 * values, with the axis line split into one segment per entry. computeAxisValues fills the
 * entries, which the base renderer turns into pixel positions. renderAxisLine reads those
 * positions to draw the segments from the top down, each in its level's color when colored
 * rendering is on.
 */
package com.quadator.compete.api.utils

import android.graphics.Canvas
import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel
import kotlin.math.abs

internal class CombatYAxisRenderer(
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer,
    private val contestLevels: List<ContestLevel>,
    private val renderColoredAxis: Boolean
) : YAxisRenderer(viewPortHandler, yAxis, trans) {
    @SuppressWarnings("CyclomaticComplexMethod")
    override fun computeAxisValues(min: Float, max: Float) {
        val count: Int = contestLevels.size + 1
        val range = abs(max - min)
        // A zero or infinite range yields no entries, so no labels or segments are drawn.
        if (count == 0 || range <= 0 || java.lang.Double.isInfinite(range.toDouble())) {
            mAxis.mEntries = FloatArray(0)
            mAxis.mCenteredEntries = FloatArray(0)
            mAxis.mEntryCount = 0
            return
        }
        // Set the axis labels manually
        mAxis.mEntries = FloatArray(count)
        // Entry 0 is the bottom at 0, and entries 1 to n copy the thresholds in list order, with a
        // null becoming 0. Thresholds 1000, 2000 and 3000 give entries 0, 1000, 2000 and 3000.
        mAxis.mEntries[0] = 0f
        for (i in count - 1 downTo 1) {
            mAxis.mEntries[i] = contestLevels[i - 1].thresholdValue?.toFloat() ?: 0F
        }
        mAxis.mEntryCount = count
    }

    @Suppress("NestedBlockDepth")
    override fun renderAxisLine(c: Canvas) {
        if (!mYAxis.isEnabled || !mYAxis.isDrawAxisLineEnabled) {
            return
        }

        mAxisLinePaint.strokeWidth = mYAxis.axisLineWidth

        val positions = transformedPositions

        val xoff = if (mYAxis.axisDependency === YAxis.AxisDependency.LEFT) {
            mViewPortHandler.contentLeft()
        } else {
            mViewPortHandler.contentRight()
        }

        // Drops the bottom or top entry when the axis is set not to draw that label.
        val from = if (mYAxis.isDrawBottomYLabelEntryEnabled) 0 else 1
        val to = if (mYAxis.isDrawTopYLabelEntryEnabled) mYAxis.mEntryCount else mYAxis.mEntryCount - 1

        if (positions.isEmpty()) {
            return
        }

        // Draw one segment per entry, from the top entry down
        var start = positions[(to - 1) * 2 + 1]
        // Each segment runs from entry i's pixel y to entry i-1's. With entries 0, 1000, 2000 and
        // 3000, the top segment spans 2000 to 3000 and takes the color of the first level whose
        // threshold is at least 3000.
        for (i in to - 1 downTo from) {
            // First level whose threshold covers this entry's value
            val contestLevel = contestLevels.firstOrNull { mYAxis.mEntries[i] <= (it.thresholdValue ?: 0) }
            // At i = 0 there is no lower entry, so the end is entry 0 itself and the segment has
            // no length.
            val end = positions[(if (i > 0) i - 1 else 0) * 2 + 1]
            mAxisLinePaint.color = if (renderColoredAxis) {
                // With colors on, a segment with no matching level is drawn white. Otherwise every
                // segment uses the axis line color.
                Color.parseColor(contestLevel?.color ?: "#FFFFFF")
            } else {
                mYAxis.axisLineColor
            }
            c.drawLine(
                xoff,
                start,
                xoff,
                end,
                mAxisLinePaint
            )
            start = end
        }
    }
}
