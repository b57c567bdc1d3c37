/*
 * Adds an action code to timed events. Each of the four subclasses shown passes its own fixed
 * ACTION_ constant.
 */
package com.quadator.unacademyplayer.model;

public abstract class DrawEventData extends BaseEventData {
    public static final int ACTION_POINT = 1;
    public static final int ACTION_COLOR_CHANGE = 2;
    public static final int ACTION_BRUSH_CHANGE = 3;
    public static final int ACTION_CLEAR = 4;

    public final int action;

    public DrawEventData(float pos, int action) {
        super(pos);
        this.action = action;
    }
}
