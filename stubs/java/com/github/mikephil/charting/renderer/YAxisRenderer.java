// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by a registry):
// a y axis's grid lines, line and labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    /** The pixel positions (x, y pairs) of the axis entries. */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) positions[i + 1] = mYAxis.mEntries[i / 2];
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    private float axisX() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize() * mViewPortHandler.getDensity());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // The side comes only from the axis dependency, with a fixed 4px gap. This stub ignores
        // the label position (INSIDE_CHART) and the x offset that MPAndroidChart uses to place
        // labels.
        float x = left ? axisX() - 4f : axisX() + 4f;
        float[] positions = getTransformedPositions();
        for (int i = 0; i < mYAxis.mEntryCount; i++) c.drawText(mYAxis.getFormattedLabel(i), x, positions[i * 2 + 1], mAxisLabelPaint);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
        float[] positions = getTransformedPositions();
        // The zero line is never drawn here, though MPAndroidChart draws it from renderGridLines
        // when it is enabled.
        for (int i = 1; i < positions.length; i += 2) c.drawLine(mViewPortHandler.contentLeft(), positions[i], mViewPortHandler.contentRight(), positions[i], mGridPaint);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        c.drawLine(axisX(), mViewPortHandler.contentTop(), axisX(), mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
