// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served
// by a registry): a view that the pre-subscription payment nudge layouts inflate; it draws a plain
// ring in the space it is given, or, once data is set, the slices of its data set in their colours
// (as a ring while the hole is enabled, else as a full pie).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.graphics.RectF;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    private PieData mData;
    private boolean mDrawHole = true;
    private boolean mUsePercentValues = false;

    public void setData(PieData data) { mData = data; invalidate(); }
    public PieData getData() { return mData; }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; invalidate(); }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0xFF9E9E9E);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0f) return;
        float stroke = size / 8f;
        PieDataSet set = mData == null ? null : mData.getDataSet();
        float sum = mData == null ? 0f : mData.getYValueSum();
        if (set == null || sum <= 0f) {
            ringPaint.setStrokeWidth(stroke);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (size - stroke) / 2f, ringPaint);
            return;
        }
        float inset = mDrawHole ? stroke / 2f : 0f;
        float left = (getWidth() - size) / 2f + inset, top = (getHeight() - size) / 2f + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        slicePaint.setStyle(mDrawHole ? Paint.Style.STROKE : Paint.Style.FILL);
        slicePaint.setStrokeWidth(stroke);
        float start = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * set.getEntries().get(i).getValue() / sum;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, Math.max(0f, sweep - set.getSliceSpace()), !mDrawHole, slicePaint);
            start += sweep;
        }
    }
}
