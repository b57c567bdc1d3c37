/*
 * Input sample handed to Brush.newPoint: a position, a time, and whether it starts, continues or
 * ends a stroke. Only time can change after construction.
 */
package com.quadator.unacademydrawingutility.drawing;

public class BrushPoint {
    public final float x;
    public final float y;
    public float time;
    public final Action action;

    public BrushPoint(float t, float x, float y, Action action) {
        this.x = x;
        this.y = y;
        this.action = action;
        this.time = t;
    }

    public enum Action {START, END, NEW_POINT}

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

}
