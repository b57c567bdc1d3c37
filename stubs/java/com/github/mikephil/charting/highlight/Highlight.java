// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by a registry):
// a highlighted (tapped) value of a data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;
    private float mDrawX;
    private float mDrawY;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public int getDataSetIndex() { return mDataSetIndex; }
    public void setDraw(float x, float y) { mDrawX = x; mDrawY = y; }
    public float getDrawX() { return mDrawX; }
    public float getDrawY() { return mDrawY; }
}
