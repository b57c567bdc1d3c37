// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served
// by a registry): a view that the pre-subscription payment nudge layouts inflate; it draws the slices
// of its PieData (each slice's share of the value sum, in its data set's colour, with the slice gap and
// an optional hole), or a plain ring while it has no data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private PieData mData;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private boolean mUsePercentValues = false;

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

    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; invalidate(); }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public PieData getData() { return mData; }
    public void setData(PieData data) { mData = data; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0f) return;
        PieDataSet set = mData == null ? null : mData.getDataSet();
        float sum = set == null ? 0f : set.getYValueSum();
        if (sum > 0f) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f;
            bounds.set(cx - r, cy - r, cx + r, cy + r);
            // Slice space is used here as degrees cut from each slice. MPAndroidChart takes it in
            // dp and turns it into an angle from the radius.
            float gap = set.getEntryCount() > 1 ? set.getSliceSpace() : 0f;
            float angle = 270f;
            slicePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = 360f * Math.abs(set.getEntries().get(i).getValue()) / sum;
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(bounds, angle + gap / 2f, Math.max(0f, sweep - gap), true, slicePaint);
                angle += sweep;
            }
            if (mDrawHole) {
                slicePaint.setColor(0xFFFFFFFF);
                canvas.drawCircle(cx, cy, r * mHoleRadiusPercent / 100f, slicePaint);
            }
            return;
        }
        // Without data this stub draws a grey ring, unlike MPAndroidChart, which writes its
        // no-data text.
        float stroke = size / 8f;
        ringPaint.setStrokeWidth(stroke);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (size - stroke) / 2f, ringPaint);
    }
}
