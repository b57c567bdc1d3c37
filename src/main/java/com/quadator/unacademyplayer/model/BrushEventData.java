/*
 * Draw event that sets brushId. SlideImageFragment treats brush id 4 as marking a canvas slide.
 */
package com.quadator.unacademyplayer.model;

public class BrushEventData extends DrawEventData {
    public final int brushId;

    public BrushEventData(float pos, int brushId) {
        super(pos, ACTION_BRUSH_CHANGE);
        this.brushId = brushId;
    }

    @Override
    public String toString() {
        return super.toString() + " - b: " + brushId;
    }
}
