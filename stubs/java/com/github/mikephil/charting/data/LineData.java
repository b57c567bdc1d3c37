// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by a registry):
// the data sets of a line chart and their value ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> mDataSets = new ArrayList<>();

    public LineData() {
    }

    public LineData(ILineDataSet... dataSets) {
        if (dataSets != null) for (ILineDataSet s : dataSets) mDataSets.add(s);
    }
    public LineData(List<? extends ILineDataSet> dataSets) {
        if (dataSets != null) mDataSets.addAll(dataSets);
    }

    public void addDataSet(ILineDataSet set) { mDataSets.add(set); }
    public List<ILineDataSet> getDataSets() { return mDataSets; }

    public float getXMin() { float m = Float.MAX_VALUE; for (ILineDataSet s : mDataSets) for (Entry e : s.getEntries()) m = Math.min(m, e.getX()); return m == Float.MAX_VALUE ? 0f : m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (ILineDataSet s : mDataSets) for (Entry e : s.getEntries()) m = Math.max(m, e.getX()); return m == -Float.MAX_VALUE ? 0f : m; }
    /**
     * With no data set on the asked side this gives 0, where MPAndroidChart falls back to the
     * other axis's minimum.
     */
    public float getYMin(YAxis.AxisDependency dep) { float m = Float.MAX_VALUE; for (ILineDataSet s : mDataSets) if (s.getAxisDependency() == dep) for (Entry e : s.getEntries()) m = Math.min(m, e.getY()); return m == Float.MAX_VALUE ? 0f : m; }
    public float getYMax(YAxis.AxisDependency dep) { float m = -Float.MAX_VALUE; for (ILineDataSet s : mDataSets) if (s.getAxisDependency() == dep) for (Entry e : s.getEntries()) m = Math.max(m, e.getY()); return m == -Float.MAX_VALUE ? 0f : m; }
}
