// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by a registry):
// what a line chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();
    List<Integer> getColors();
    int getColor(int index);
    List<Integer> getCircleColors();
    int getCircleColor(int index);
    boolean isDrawCircleHoleEnabled();
    boolean isDrawValuesEnabled();
    YAxis.AxisDependency getAxisDependency();
    float getLineWidth();
}
