// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by a registry):
// the data sets of a bar chart, the bar width (in x units) and their value ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> mDataSets = new ArrayList<>();
    private float mBarWidth = 0.85f;

    public BarData() {
    }

    public BarData(List<IBarDataSet> dataSets) {
        if (dataSets != null) mDataSets.addAll(dataSets);
    }

    public List<IBarDataSet> getDataSets() { return mDataSets; }
    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }

    /** Switches the value labels on or off for every data set. */
    public void setDrawValues(boolean enabled) { for (IBarDataSet s : mDataSets) s.setDrawValues(enabled); }

    public float getXMin() { float m = Float.MAX_VALUE; for (IBarDataSet s : mDataSets) for (Entry e : s.getEntries()) m = Math.min(m, e.getX() - mBarWidth / 2f); return m == Float.MAX_VALUE ? 0f : m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (IBarDataSet s : mDataSets) for (Entry e : s.getEntries()) m = Math.max(m, e.getX() + mBarWidth / 2f); return m == -Float.MAX_VALUE ? 0f : m; }
    public float getYMin(YAxis.AxisDependency dep) { float m = 0f; for (IBarDataSet s : mDataSets) if (s.getAxisDependency() == dep) for (Entry e : s.getEntries()) m = Math.min(m, e.getY()); return m; }
    public float getYMax(YAxis.AxisDependency dep) { float m = -Float.MAX_VALUE; for (IBarDataSet s : mDataSets) if (s.getAxisDependency() == dep) for (Entry e : s.getEntries()) m = Math.max(m, e.getY()); return m == -Float.MAX_VALUE ? 0f : m; }
}
