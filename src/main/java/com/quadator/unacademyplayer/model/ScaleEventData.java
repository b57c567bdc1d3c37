/*
 * Timed event carrying a scale factor and a translation. Unlike the other event fields, these are
 * not final and can change after construction.
 */
package com.quadator.unacademyplayer.model;

public class ScaleEventData extends BaseEventData {
    public float factor;
    public float translateX;
    public float translateY;

    public ScaleEventData(float pos, float factor, float translateX, float translateY) {
        super(pos);
        this.factor = factor;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    @Override
    public String toString() {
        return super.toString() + " - s: " + factor + ", x: " + translateX + ", y: " + translateY;
    }

    @Override
    public boolean equals(Object other) {
        // Ignores pos, so two events at different times with the same factor and translation are
        // equal. For example, factor 2, x 10, y 5 at 1.0 equals the same values at 9.0.
        boolean result = false;

        if (other instanceof ScaleEventData) {
            ScaleEventData otherLessonEventData = (ScaleEventData) other;
            result = this.factor == otherLessonEventData.factor && this.translateX == otherLessonEventData.translateX && this.translateY == otherLessonEventData.translateY;
        }

        return result;
    }
}
