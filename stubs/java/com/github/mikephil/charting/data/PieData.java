// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by a registry):
// the data of a pie chart: one data set and how its values are drawn.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet mDataSet;
    private boolean mDrawValues = true;
    private float mValueTextSize = 10f;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() { return mDataSet; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float size) { mValueTextSize = size; }

    /** The sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        if (mDataSet != null) for (PieEntry e : mDataSet.getEntries()) sum += e.getValue();
        return sum;
    }
}
