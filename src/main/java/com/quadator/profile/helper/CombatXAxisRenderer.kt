/*
 * Replaces the x-axis grid drawing so that a vertical line is drawn for each axis entry except the
 * last. Entry values are doubled into x/y pairs, mapped to pixels, and drawn inside the grid
 * clipping rectangle.
 */
package com.quadator.profile.helper

import android.graphics.Canvas

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

internal class CombatXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) : XAxisRenderer(viewPortHandler, xAxis, trans){

    override fun renderGridLines(c: Canvas) {
        if (!mXAxis.isDrawGridLinesEnabled || !mXAxis.isEnabled) return
        val clipRestoreCount = c.save()
        c.clipRect(gridClippingRect)
        // The buffer is reallocated only when the entry count changes, holding two floats per
        // entry.
        if (mRenderGridLinesBuffer.size != mAxis.mEntryCount * 2) {
            mRenderGridLinesBuffer = FloatArray(mXAxis.mEntryCount * 2)
        }
        val positions = mRenderGridLinesBuffer
        var i = 0
        while (i < positions.size) {
            val x = mXAxis.mEntries[i / 2]
            positions[i] = x
            positions[i + 1] = x
            i += 2
        }
        // Both values of each pair are x values; only the converted x is used by drawGridLine.
        mTrans.pointValuesToPixel(positions)
        setupGridPaint()
        val gridLinePath = mRenderGridLinesPath
        gridLinePath.reset()
        // draw the grid
        var i0 = 0
        // Stopping before the last pair skips the last entry; e.g. 7 entries fill 14 floats and
        // draw 6 lines.
        while (i0 < positions.size -2) {
            drawGridLine(c, positions[i0], positions[i0 + 1], gridLinePath)
            i0 += 2
        }
        // Restores the save taken before clipping, so the clip does not affect later drawing.
        c.restoreToCount(clipRestoreCount)
    }
}
