/*
 * Draw event for one point of a stroke, with its coordinates and a start, move or end type.
 */
package com.quadator.unacademyplayer.model;

public class PointEventData extends DrawEventData {
    public static final int TYPE_START = 1;
    public static final int TYPE_MOVE = 2;
    public static final int TYPE_END = 3;

    public final float x;
    public final float y;
    public final int type;

    public PointEventData(float pos, float x, float y, int type) {
        super(pos, ACTION_POINT);
        this.x = x;
        this.y = y;
        this.type = type;
    }

    @Override
    public String toString() {
        // Any type other than TYPE_START or TYPE_MOVE prints as end.
        return super.toString() + " - type: " + (type == TYPE_START ? "start" : (type == TYPE_MOVE ? "move" : "end")) + " p: " + x + ", " + y;
    }
}
