/*
 * Timed event carrying a scroll distance along x and y.
 */
package com.quadator.unacademyplayer.model;

public class ScrollEventData extends BaseEventData {
    public final float dx;
    public final float dy;

    public ScrollEventData(float pos, float dx, float dy) {
        super(pos);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return super.toString() + " - dx: " + dx + ", dy: " + dy;
    }

    @Override
    public boolean equals(Object other) {
        // Compares only dx and dy and ignores pos, so (1, 2) at 3.0 equals (1, 2) at 7.0.
        boolean result = false;

        if (other instanceof ScrollEventData) {
            ScrollEventData otherLessonEventData = (ScrollEventData) other;
            result = this.dx == otherLessonEventData.dx && this.dy == otherLessonEventData.dy;
        }

        return result;
    }
}
