// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by a registry):
// a view that draws line data sets over an x axis and a left and right y axis, and shows its
// marker at a tapped point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Only a tap is handled: unlike MPAndroidChart, there is no pinch zoom, pan or drag highlight, and
 * the scale and drag flags are only stored and reported.
 */
public class LineChart extends View {
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    /**
     * Legend and description are never drawn by onDraw, unlike MPAndroidChart.
     */
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected LineData mData;
    protected IMarker mMarker;
    protected Highlight mHighlight;
    private boolean mTouchEnabled = true;
    private float mExtraBottomOffset = 0f;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mHighlightPerTap = true;
    private boolean mHighlightPerDrag = true;
    private float[] mCustomViewPortOffsets = null;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) { this(context, null); }
    public LineChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public Transformer getTransformer(YAxis.AxisDependency which) { return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public YAxisRenderer getRendererLeftYAxis() { return mAxisRendererLeft; }
    public void setRendererLeftYAxis(YAxisRenderer renderer) { mAxisRendererLeft = renderer; }
    public YAxisRenderer getRendererRightYAxis() { return mAxisRendererRight; }
    public void setRendererRightYAxis(YAxisRenderer renderer) { mAxisRendererRight = renderer; }
    public LineData getData() { return mData; }
    public void setData(LineData data) { mData = data; mHighlight = null; invalidate(); }
    public IMarker getMarker() { return mMarker; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    /** Takes in changes of the data: the ranges are computed again on the next draw. */
    public void notifyDataSetChanged() { invalidate(); }
    /**
     * Returns dp as it was set, while MPAndroidChart converts to pixels in the setter and returns
     * pixels; here the density is applied only in computeRanges.
     */
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; invalidate(); }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDrag = enabled; }
    public boolean isScaleEnabled() { return mScaleXEnabled && mScaleYEnabled; }
    public boolean isHighlightPerTapEnabled() { return mHighlightPerTap; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDrag; }
    /** Fixes the offsets (pixels) of the content rectangle instead of computing them from the axes. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) { mCustomViewPortOffsets = new float[]{left, top, right, bottom}; invalidate(); }

    private void computeRanges() {
        float density = getResources().getDisplayMetrics().density;
        float offset = 24f * density;
        if (mCustomViewPortOffsets != null) {
            mViewPortHandler.setChartDimens(getWidth(), getHeight(), mCustomViewPortOffsets[0], mCustomViewPortOffsets[1],
                    mCustomViewPortOffsets[2], mCustomViewPortOffsets[3]);
        } else {
            mViewPortHandler.setChartDimens(getWidth(), getHeight(),
                    mAxisLeft.isEnabled() ? offset * 1.5f : offset / 2, offset / 2,
                    mAxisRight.isEnabled() ? offset * 1.5f : offset / 2, (mXAxis.isEnabled() ? offset : offset / 2) + mExtraBottomOffset * density);
        }
        // With no data, empty axes are still drawn here; MPAndroidChart draws its no-data text
        // instead.
        LineData data = mData == null ? new LineData() : mData;
        mXAxis.calculate(data.getXMin(), data.getXMax());
        mAxisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeRanges();
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        if (mData != null) {
            // Sets are drawn as straight coloured segments with 3dp dots; cubic or stepped modes,
            // fills, value labels and circle options are not applied as they are in
            // MPAndroidChart.
            float radius = 3f * getResources().getDisplayMetrics().density;
            for (ILineDataSet set : mData.getDataSets()) {
                List<Entry> entries = set.getEntries();
                float[] pts = new float[entries.size() * 2];
                for (int i = 0; i < entries.size(); i++) { pts[i * 2] = entries.get(i).getX(); pts[i * 2 + 1] = entries.get(i).getY(); }
                getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
                mLinePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
                for (int i = 0; i + 3 < pts.length; i += 2) {
                    mLinePaint.setColor(set.getColor(i / 2));
                    canvas.drawLine(pts[i], pts[i + 1], pts[i + 2], pts[i + 3], mLinePaint);
                }
                for (int i = 0; i + 1 < pts.length; i += 2) {
                    mCirclePaint.setColor(set.getCircleColor(i / 2));
                    canvas.drawCircle(pts[i], pts[i + 1], radius, mCirclePaint);
                }
            }
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        if (mMarker != null && mHighlight != null) {
            mMarker.draw(canvas, mHighlight.getDrawX(), mHighlight.getDrawY());
        }
    }

    /** A tap highlights the nearest entry (by x) and shows the marker there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        // Unlike MPAndroidChart, the entry nearest by x in any set wins with no distance limit,
        // and tapping the highlighted entry again does not clear it.
        if (event.getAction() == MotionEvent.ACTION_UP && mHighlightPerTap) {
            Entry best = null;
            float bestX = 0f, bestY = 0f, bestDist = Float.MAX_VALUE;
            int bestSet = -1;
            List<ILineDataSet> sets = mData.getDataSets();
            for (int s = 0; s < sets.size(); s++) {
                for (Entry e : sets.get(s).getEntries()) {
                    float[] p = {e.getX(), e.getY()};
                    getTransformer(sets.get(s).getAxisDependency()).pointValuesToPixel(p);
                    float d = Math.abs(p[0] - event.getX());
                    if (d < bestDist) { bestDist = d; best = e; bestX = p[0]; bestY = p[1]; bestSet = s; }
                }
            }
            if (best != null) {
                mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
                mHighlight.setDraw(bestX, bestY);
                if (mMarker != null) mMarker.refreshContent(best, mHighlight);
            } else {
                mHighlight = null;
            }
            invalidate();
        }
        return true;
    }
}
