// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by a registry):
// the one data set of a pie chart and the size of its value labels.
package com.github.mikephil.charting.data;

public class PieData {
    private PieDataSet mDataSet;
    private float mValueTextSize = 10f;

    public PieData() {
    }

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() { return mDataSet; }
    public void setDataSet(PieDataSet dataSet) { mDataSet = dataSet; }
    public void setDrawValues(boolean enabled) { if (mDataSet != null) mDataSet.setDrawValues(enabled); }
    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float size) { mValueTextSize = size; }
}
