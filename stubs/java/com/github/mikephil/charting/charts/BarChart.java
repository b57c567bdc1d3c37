// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by a registry):
// a view that draws bar data sets over an x axis and a left and right y axis, through a replaceable
// bar renderer, and grows the bars in with animateY.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike MPAndroidChart, this stub handles no touch: the touch, scale and highlight flags below
 * are only stored, so there is no pan, zoom or tap highlight.
 */
public class BarChart extends View implements BarDataProvider {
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
     * Legend and description are kept but never drawn by onDraw, unlike MPAndroidChart.
     */
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    protected BarChartRenderer mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    protected BarData mData;
    private boolean mTouchEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mHighlightPerTap = true;
    private boolean mHighlightPerDrag = true;
    private float mExtraBottomOffset = 0f;
    private float[] mCustomViewPortOffsets = null;

    public BarChart(Context context) { this(context, null); }
    public BarChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public ChartAnimator getAnimator() { return mAnimator; }
    @Override public Transformer getTransformer(YAxis.AxisDependency which) { return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public BarChartRenderer getRenderer() { return mRenderer; }
    public void setRenderer(BarChartRenderer renderer) { if (renderer != null) mRenderer = renderer; }
    public BarData getData() { return mData; }
    @Override public BarData getBarData() { return mData; }
    public void setData(BarData data) { mData = data; invalidate(); }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDrag = enabled; }
    /** Extra space (dp) under the chart, added to the bottom offset. */
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = Utils.convertDpToPixel(offset); }
    /** Fixes the offsets (pixels) of the content rectangle instead of computing them from the axes. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) { mCustomViewPortOffsets = new float[]{left, top, right, bottom}; invalidate(); }
    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }

    private void computeRanges() {
        // Custom offsets still get the extra bottom offset here, while MPAndroidChart leaves the
        // extra offsets out once custom offsets are set.
        if (mCustomViewPortOffsets != null) {
            mViewPortHandler.setChartDimens(getWidth(), getHeight(), mCustomViewPortOffsets[0], mCustomViewPortOffsets[1],
                    mCustomViewPortOffsets[2], mCustomViewPortOffsets[3] + mExtraBottomOffset);
        } else {
            // A fixed 24dp unit sets the offsets, where MPAndroidChart measures the labels and
            // legend: with all axes on, left and right are 36dp, top 12dp, and bottom 24dp plus
            // the extra offset.
            float offset = Utils.convertDpToPixel(24f);
            mViewPortHandler.setChartDimens(getWidth(), getHeight(),
                    mAxisLeft.isEnabled() ? offset * 1.5f : offset / 2, offset / 2,
                    mAxisRight.isEnabled() ? offset * 1.5f : offset / 2, (mXAxis.isEnabled() ? offset : offset / 2) + mExtraBottomOffset);
        }
        BarData data = mData == null ? new BarData() : mData;
        mXAxis.calculate(data.getXMin(), data.getXMax());
        mAxisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, empty axes are drawn here; MPAndroidChart draws its no-data text instead.
        computeRanges();
        mXAxisRenderer.renderGridLines(canvas);
        if (mAxisLeft.isEnabled()) mAxisRendererLeft.renderGridLines(canvas);
        if (mAxisRight.isEnabled()) mAxisRendererRight.renderGridLines(canvas);
        mRenderer.drawData(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        if (mAxisLeft.isEnabled()) mAxisRendererLeft.renderAxisLine(canvas);
        if (mAxisRight.isEnabled()) mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        if (mAxisLeft.isEnabled()) mAxisRendererLeft.renderAxisLabels(canvas);
        if (mAxisRight.isEnabled()) mAxisRendererRight.renderAxisLabels(canvas);
    }
}
