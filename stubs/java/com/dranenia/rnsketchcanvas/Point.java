// Stand-in for com.dranenia.rnsketchcanvas.Point of the (renamed) React Native sketch-canvas module,
// absent from the copy: an immutable 2D point.
package com.dranenia.rnsketchcanvas;

public final class Point {
    private final float x;
    private final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }
}
