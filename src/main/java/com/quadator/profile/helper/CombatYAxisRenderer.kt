/*
 * Replaces the chart library's evenly spaced Y-axis entries with fixed ones: zero plus one entry
 * per contest level threshold. It also draws the axis line as separate segments between
 * neighbouring entries, each optionally colored by a contest level. computeAxisValues fills
 * mEntries in the same index order as contestLevels, and renderAxisLine reads those entries and
 * their pixel positions through transformedPositions using that order.
 */
package com.quadator.profile.helper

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

    override fun computeAxisValues(min: Float, max: Float) {
        // One entry at zero plus one per contest level threshold
        val labelCount = contestLevels.size + 1
        val range = abs(max - min).toDouble()

        // A zero or infinite visible range clears all entries, so no labels or segments are drawn.
        if (labelCount == 0 || range <= 0 || java.lang.Double.isInfinite(range)) {
            mAxis.mEntries = FloatArray(0)
            mAxis.mCenteredEntries = FloatArray(0)
            mAxis.mEntryCount = 0
        } else {
            mAxis.mEntries = FloatArray(labelCount)
            mAxis.mEntries[0] = 0f
            for (i in labelCount - 1 downTo 1) {
                // A level with a null threshold gets an entry at 0. For thresholds 100 and 250 the
                // entries become [0, 100, 250].
                mAxis.mEntries[i] = contestLevels[i - 1].thresholdValue?.toFloat() ?: 0f
            }
            mAxis.mEntryCount = labelCount
        }
    }

    override fun renderAxisLine(c: Canvas) {
        if (!mYAxis.isEnabled || !mYAxis.isDrawAxisLineEnabled) return

        mAxisLinePaint.strokeWidth = mYAxis.axisLineWidth

        val positions = transformedPositions

        val offset = if (mYAxis.axisDependency === YAxis.AxisDependency.LEFT) {
            mViewPortHandler.contentLeft()
        } else {
            mViewPortHandler.contentRight()
        }

        val from = if (mYAxis.isDrawBottomYLabelEntryEnabled) 0 else 1
        val to = if (mYAxis.isDrawTopYLabelEntryEnabled) mYAxis.mEntryCount else mYAxis.mEntryCount - 1
        // Positions hold interleaved x,y pairs, so index i * 2 + 1 is the y pixel of entry i;
        // drawing starts at the highest drawn entry.
        var pos = positions[(to - 1) * 2 + 1]
        for (i in to - 1 downTo from) {
            // Each segment runs down to the next lower entry (or stays at the bottom one)
            val next = positions[if (i > 0) i * 2 - 1 else i * 2 + 1]
            var mEntrie: ContestLevel? = null
            // Picks the first level whose threshold is at or above this entry. For entries [0,
            // 100, 250], entry 100 matches the level with threshold 100 when thresholds ascend in
            // list order.
            for (contestLevel in contestLevels) {
                if (mYAxis.mEntries[i] <= (contestLevel.thresholdValue
                        ?: 0)
                ) {
                    mEntrie = contestLevel
                    break
                }
            }
            // With no matching level the segment falls back to white; without coloring the axis's
            // own line color is used.
            mAxisLinePaint.color =
                if (renderColoredAxis) Color.parseColor(mEntrie?.color
                    ?: "#FFFFFF") else mYAxis.axisLineColor
            c.drawLine(offset, pos, offset, next, mAxisLinePaint)
            pos = next
        }
    }
}
