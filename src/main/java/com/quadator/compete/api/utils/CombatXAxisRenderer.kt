/*
 * Replaces the X axis grid drawing so that vertical lines are drawn at the computed label entries,
 * except the last one. Each entry value is doubled into an x,y pair and mapped to pixels. The base
 * class's drawGridLine then draws each line inside the grid clipping rectangle, with the canvas
 * restored afterwards.
 */
package com.quadator.compete.api.utils

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

internal class CombatXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    override fun renderGridLines(c: Canvas) {
        if (!mXAxis.isDrawGridLinesEnabled || !mXAxis.isEnabled) {
            return
        }

        val clipRestoreCount = c.save()
        c.clipRect(gridClippingRect)
        // Holds two floats per entry, and is reallocated only when the entry count changes.
        if (mRenderGridLinesBuffer.size != mAxis.mEntryCount * 2) {
            mRenderGridLinesBuffer = FloatArray(mXAxis.mEntryCount * 2)
        }
        val positions = mRenderGridLinesBuffer
        var i = 0
        while (i < positions.size) {
            positions[i] = mXAxis.mEntries[i / 2]
            positions[i + 1] = mXAxis.mEntries[i / 2]
            i += 2
        }
        mTrans.pointValuesToPixel(positions)
        setupGridPaint()
        val gridLinePath = mRenderGridLinesPath
        gridLinePath.reset()
        var positionIndex = 0
        // Stopping two short of the end skips the final pair, so five entries give only four
        // lines.
        while (positionIndex < positions.size - 2) {
            drawGridLine(c, positions[positionIndex], positions[positionIndex + 1], gridLinePath)
            positionIndex += 2
        }
        // Restores the canvas state saved before clipping, so the clip does not affect later
        // drawing.
        c.restoreToCount(clipRestoreCount)
    }
}
