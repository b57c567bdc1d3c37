/*
 * Rebuilds a PenBrush drawing from a recorded list of draw events, scaled to the canvas size.
 * reDraw replays the list in order: color events set the brush colour, a brush event with id 4
 * turns on point replay, and each later point becomes a BrushPoint whose x and y are multiplied by
 * the canvas width and height. setCanvasSize resizes the brush and replays when the size changes,
 * while draw, setVerticalOffset and destroy pass straight to the brush.
 */
package com.quadator.unacademyplayer.playerEventHelpers;

import android.graphics.Canvas;

import com.quadator.unacademydrawingutility.drawing.BrushPoint;
import com.quadator.unacademydrawingutility.drawing.PenBrush;
import com.quadator.unacademyplayer.model.BaseEventData;
import com.quadator.unacademyplayer.model.BrushEventData;
import com.quadator.unacademyplayer.model.ColorEventData;
import com.quadator.unacademyplayer.model.PointEventData;

import java.util.List;

public class SlideModeDrawEventManager {

    private final List<BaseEventData> drawEvents;
    private final PenBrush penBrush;
    /**
     * After a reDraw this holds whether any brush event with id 4 was seen, and getMaxY reads it.
     */
    private boolean isCanvasSlide;

    /**
     * These stay 0 until setCanvasSize is called, so a replay before then maps every point to the
     * origin.
     */
    private int canvasWidth = 0;
    private int canvasHeight = 0;

    /**
     * Does not replay; the list is kept by reference and drawn on the first size change.
     */
    public SlideModeDrawEventManager(List<BaseEventData> drawEvents) {
        penBrush = new PenBrush();
        this.drawEvents = drawEvents;
    }

    public void reDraw() {
        // Clearing the brush first keeps a replay from stacking strokes on top of the previous
        // one.
        penBrush.reset();
        this.isCanvasSlide = false;
        if(null != drawEvents) {
            for (BaseEventData drawEventData : drawEvents) {
                // Points are skipped until a brush event with id 4 is seen. The flag is cleared
                // at the start of each redraw, so every redraw skips the same points.
                if (drawEventData instanceof PointEventData && this.isCanvasSlide) {
                    PointEventData eventData = ((PointEventData) drawEventData);
                    BrushPoint.Action action;
                    // point type: 1 = stroke start, 2 = move, anything else ends the stroke
                    switch (eventData.type) {
                        case PointEventData.TYPE_START:
                            action = BrushPoint.Action.START;
                            break;
                        case PointEventData.TYPE_MOVE:
                            action = BrushPoint.Action.NEW_POINT;
                            break;
                        default:
                            action = BrushPoint.Action.END;
                            break;
                    }
                    // Example: x=0.5 on an 800-pixel-wide canvas places the point at 400.
                    BrushPoint point = new BrushPoint(eventData.pos, canvasWidth *eventData.x, canvasHeight *eventData.y, action);
                    penBrush.newPoint(point);
                } else if (drawEventData instanceof BrushEventData) {
                    if (((BrushEventData) drawEventData).brushId == 4) {
                        this.isCanvasSlide = true;
                    }
                } else if (drawEventData instanceof ColorEventData) {
                    // Replay follows list order, so a colour applies to the points after it.
                    penBrush.setColor(((ColorEventData) drawEventData).color);
                }
            }
        }
    }

    public void setCanvasSize(int canvasWidth, int canvasHeight) {
        // Replays only on a real size change, so repeated calls with the same size are cheap.
        if(this.canvasWidth != canvasWidth || this.canvasHeight != canvasHeight) {
            this.canvasWidth = canvasWidth;
            this.canvasHeight = canvasHeight;
            penBrush.onResize(canvasWidth, canvasHeight);
            reDraw();
        }
    }

    /**
     * Returns 0 unless the last reDraw saw a brush event with id 4; when it did, every point in
     * the list counts, including points before that event.
     */
    public float getMaxY() {
        float y = 0f;
            for (BaseEventData drawEventData : drawEvents) {
                if (drawEventData instanceof PointEventData && isCanvasSlide) {
                    PointEventData eventData = ((PointEventData) drawEventData);
                    y = Math.max(y, canvasHeight * eventData.y);
                }
            }
        return y;
    }

    public void draw(Canvas canvas) {
        penBrush.draw(canvas);
    }

    /**
     * The offset is handed to the brush as is; this class does not apply it to any point.
     */
    public void setVerticalOffset(float verticalOffset) {
        penBrush.setVerticalOffset(verticalOffset);
    }

    public void destroy() {
        penBrush.destroy();
    }
}
