/*
 * Base type for every brush: input arrives through newPoint, rendering goes through draw, and
 * reset, setColor and onResize adjust or clear the stroke state.
 */
package com.quadator.unacademydrawingutility.drawing;

import android.graphics.Canvas;

public abstract class Brush {

    public float[] offset = new float[]{0, 0};

    public abstract void newPoint(BrushPoint event);

    public abstract void draw(Canvas canvas);

    public abstract void reset();

    public abstract void setColor(int color);

    public abstract int getId();

    public void onResize(int width, int height) {
    }
}
