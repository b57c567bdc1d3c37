/*
 * Replays recorded drawing events onto a brush as playback time advances. setDrawEvents splits the
 * events into lists keyed by image index, and getCurrentImageEvent picks the list for the image
 * shown at a given time. setCurrentTimePosition draws only the events between the last processed
 * time and the new one. Moving backwards or meeting an undo resets the brush, so the list is
 * replayed from zero with undone strokes removed. Point coordinates are fractions scaled by the
 * size set through setCanvasSize.
 */
package com.quadator.unacademyplayer.playerEventHelpers;

import android.graphics.Canvas;
import android.util.SparseArray;

import com.quadator.unacademydrawingutility.drawing.BrushController;
import com.quadator.unacademydrawingutility.drawing.BrushPoint;
import com.quadator.unacademydrawingutility.drawing.PenBrush;
import com.quadator.unacademyplayer.model.BaseEventData;
import com.quadator.unacademyplayer.model.BrushEventData;
import com.quadator.unacademyplayer.model.ColorEventData;
import com.quadator.unacademyplayer.model.ImageEventData;
import com.quadator.unacademyplayer.model.PointEventData;
import com.quadator.unacademyplayer.model.UndoEventData;
import com.quadator.unacademyplayer.utils.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class DrawEventManager {

    private static final String LOG_TAG = "DrawEventManager";
    private final BrushController mBrushController;
    /**
     * Each list keeps the order of the eventData given to setDrawEvents, which processDrawEvents
     * relies on to stop at the first event past the target time.
     */
    private final SparseArray<ArrayList<BaseEventData>> drawEventsMap;
    /**
     * Expected in pos order, since getCurrentImageEvent stops at the first event after the
     * requested time.
     */
    private List<ImageEventData> imageEvents;
    /**
     * Time up to which events have already been drawn; volatile so updates are visible across
     * threads.
     */
    private volatile float processedTimePosition;
    private int canvasWidth;
    private int canvasHeight;
    /**
     * While false, setCurrentTimePosition still resets on a backward move but draws nothing and
     * leaves processedTimePosition unchanged.
     */
    public volatile boolean isSeekingDone;

    public DrawEventManager() {
        this.isSeekingDone = true;
        this.processedTimePosition = 0;
        this.canvasWidth = 0;
        this.canvasHeight = 0;
        this.imageEvents = new ArrayList<>();
        this.drawEventsMap = new SparseArray<>();
        this.mBrushController = new BrushController();
    }

    /**
     * The map is not cleared here, so a second call appends to the lists from the first, and
     * release clears them; an empty image list leaves the map empty, so nothing is drawn.
     */
    public void setDrawEvents(List<BaseEventData> eventData, List<ImageEventData> imageEventData) {
        this.imageEvents = imageEventData;
        if (imageEventData.size() > 0) {
            // In the first pass lastImageEvent and imageEvent are the same image, so only the
            // initial flag lets earlier events into its list.
            ImageEventData lastImageEvent = imageEventData.get(0);
            boolean initial = true;

            for (ImageEventData imageEvent : imageEventData) {

                // Get the array list from sparse array
                ArrayList<BaseEventData> drawEventsByImage = this.drawEventsMap.get(lastImageEvent.index);
                if (drawEventsByImage == null) {
                    drawEventsByImage = new ArrayList<>();
                    this.drawEventsMap.put(lastImageEvent.index, drawEventsByImage);
                }

                for (BaseEventData baseEventData : eventData) {
                    if (baseEventData == null) {
                        continue;
                    }
                    // Events before the first image go to the first image
                    if ((baseEventData.pos >= lastImageEvent.pos || initial) &&
                            baseEventData.pos < imageEvent.pos) {
                        // Example with images at pos 0 (index 0), 10 (index 1) and 20 (index 2),
                        // and events at 5, 12 and 25: event 5 goes to index 0 and event 12 to
                        // index 1. Event 25 is at or after the last image and goes to index 2.
                        drawEventsByImage.add(baseEventData);
                    }
                }
                // Each later pass fills the previous image's list with events from its pos up to
                // the next image's pos.
                lastImageEvent = imageEvent;
                initial = false;
            }

            // Events at or after the last image go to the last image
            ArrayList<BaseEventData> lastDrawEvents = this.drawEventsMap.get(lastImageEvent.index);
            if (lastDrawEvents == null) {
                lastDrawEvents = new ArrayList<>();
                this.drawEventsMap.put(lastImageEvent.index, lastDrawEvents);
            }
            for (BaseEventData baseEventData : eventData) {
                if (baseEventData != null && baseEventData.pos >= lastImageEvent.pos) {
                    lastDrawEvents.add(baseEventData);
                }
            }
        }
    }

    /**
     * This function removes the undo events happened with in the specified time range.
     * @param events    List of events.
     * @return          Modified list of events.
     */
    public static List<BaseEventData> removeUndoEventsFromDrawEvents(List<BaseEventData> events, float toTimePosition) {
        Stack<BaseEventData> optimalDrawEvents = new Stack<>();
        if (events != null) {
            for (BaseEventData eventData : events) {
                if (toTimePosition > 0 && eventData.pos > toTimePosition) {
                    break;
                }
                if (eventData instanceof UndoEventData) {
                    // Pop back to the start of the last stroke
                    Stack<BaseEventData> keptEvents = new Stack<>();
                    while (!optimalDrawEvents.empty()) {
                        // Each undo removes point events back to and including the last stroke
                        // start (type 1); colour or brush events after it are kept. Example: [start,
                        // point, end, undo, start2] becomes [start2]. If there is no start, all
                        // earlier point events are removed.
                        BaseEventData stackEventData = optimalDrawEvents.pop();
                        if (stackEventData instanceof PointEventData) {
                            if (((PointEventData) stackEventData).type == PointEventData.TYPE_START) {
                                break;
                            }
                        } else {
                            keptEvents.push(stackEventData);
                        }
                    }
                    while (!keptEvents.empty()) {
                        optimalDrawEvents.push(keptEvents.pop());
                    }
                    continue;
                }
                optimalDrawEvents.push(eventData);
            }
        }
        // Popping into a second stack and then into the list reverses twice, so the result keeps
        // the original time order.
        Stack<BaseEventData> reverseStack = new Stack<>();
        while (!optimalDrawEvents.empty()) {
            reverseStack.push(optimalDrawEvents.pop());
        }

        // Finally copy back into draw events list
        ArrayList<BaseEventData> finalDrawEvents = new ArrayList<>();
        while (!reverseStack.isEmpty()) {
            finalDrawEvents.add(reverseStack.pop());
        }
        return finalDrawEvents;
    }

    /**
     * Returns null for an image index that got no list in setDrawEvents.
     */
    public List<BaseEventData> getDrawEvents(int imageClip) {
        if (drawEventsMap != null) {
            return drawEventsMap.get(imageClip);
        }
        return null;
    }

    /**
     * Clears the same list object that was handed to setDrawEvents, as well as the per-image
     * lists.
     */
    public void release() {
        this.imageEvents.clear();
        this.drawEventsMap.clear();
        reset();
    }

    /**
     * Only the brush and the processed time are reset, so the next setCurrentTimePosition replays
     * from time zero.
     */
    public void reset() {
        mBrushController.getCurrentBrush().reset();
        this.processedTimePosition = 0;
        Log.d(LOG_TAG, "reset");
    }

    /**
     * Resets because strokes already drawn were scaled to the old size, so the next position
     * update redraws them at the new size.
     */
    public void setCanvasSize(int width, int height) {
        this.canvasWidth = width;
        this.canvasHeight = height;
        mBrushController.onResize(this.canvasWidth, this.canvasHeight);
        reset();
    }

    /**
     * A backward move, for example from 30 to 12, resets processedTimePosition to 0 and replays 0
     * to 12. The time advances only when processing returns true, so after an undo it stays at 0
     * and the next call replays from the start with undos removed.
     */
    public void setCurrentTimePosition(float pos) {
        if (pos < this.processedTimePosition) {
            reset();
        }
        if (isSeekingDone && processDrawEvents(this.processedTimePosition, pos)) {
            this.processedTimePosition = pos;
        }
    }

    public void seekTo(float finalPos) {

    }

    /**
     * scroll is a fraction of the canvas height, so 0.25 on an 800 pixel canvas gives a vertical
     * offset of 200; brushes other than PenBrush ignore it.
     */
    public void setScrollPosition(float scroll) {
        if (mBrushController.getCurrentBrush() instanceof PenBrush) {
            ((PenBrush) mBrushController.getCurrentBrush()).setVerticalOffset(scroll * canvasHeight);
        }
    }

    public void draw(Canvas canvas) {
        mBrushController.getCurrentBrush().draw(canvas);
    }

    /**
     * Returns the index of the latest image whose pos is at or before pos, or the first image when
     * none is, and 0 when there are no images; with images at 0, 10 and 20, pos 15 gives the image
     * at 10.
     */
    public final int getCurrentImageEvent(float pos) {
        if (imageEvents != null && imageEvents.size() > 0) {
            ImageEventData imageEventData = imageEvents.get(0);
            for (ImageEventData event : imageEvents) {
                if (event == null) {
                    continue;
                }
                if (event.pos <= pos && event.pos > imageEventData.pos) {
                    imageEventData = event;
                } else if (event.pos > pos) {
                    break;
                }
            }
            return imageEventData.index;
        }
        return 0;
    }

    /**
     * Draws events based on given position.
     * @param from      Starting point.
     * @param to        Ending point.
     * @return          Process completed or not.
     */
    public final boolean processDrawEvents(float from, float to) {
        // Only the list of the image shown at the end time is used.
        List<BaseEventData> drawEvents = this.drawEventsMap.get(getCurrentImageEvent(to));
        if (drawEvents != null) {
            // A start at or below 0.1 means a replay from the beginning, so undone strokes are
            // pruned up to the end time before drawing.
            if (from <= 0.1f) {
                drawEvents = removeUndoEventsFromDrawEvents(drawEvents, to);
            }
            return processDrawEvents(from, to, drawEvents);
        }
        return processDrawEvents(from, to, null);
    }

    /**
     * Draws events based on given position.
     * @param from          Starting point.
     * @param to            Ending point.
     * @param drawEvents    List of draw events.
     * @return              Process completed or not.
     */
    public final boolean processDrawEvents(float from, float to, List<BaseEventData> drawEvents) {
        if (drawEvents != null) {
            for (BaseEventData eventData : drawEvents) {
                if (eventData.pos <= from) {
                    continue;
                }
                if (eventData.pos > to) {
                    return true;
                }
                if (eventData instanceof PointEventData) {
                    PointEventData pointEventData = (PointEventData) eventData;
                    BrushPoint.Action action;
                    // START begins a stroke, MOVE adds a point, and every other type ends it.
                    switch (pointEventData.type) {
                        case PointEventData.TYPE_START:
                            action = BrushPoint.Action.START;
                            break;
                        case PointEventData.TYPE_MOVE:
                            action = BrushPoint.Action.NEW_POINT;
                            break;
                        default:
                            action = BrushPoint.Action.END;
                    }
                    // x and y are fractions of the canvas, so x 0.5 on a 1080 pixel wide canvas
                    // lands at 540.
                    mBrushController.getCurrentBrush().newPoint(new BrushPoint(pointEventData.pos,
                            (canvasWidth * pointEventData.x), (canvasHeight * pointEventData.y), action));
                } else if (eventData instanceof ColorEventData) {
                    ColorEventData colorEventData = (ColorEventData) eventData;
                    mBrushController.getCurrentBrush().setColor(colorEventData.color);
                } else if (eventData instanceof BrushEventData) {
                    BrushEventData brushEventData = (BrushEventData) eventData;
                    // Points after this event go to the newly selected brush.
                    mBrushController.setCurrentBrush(brushEventData.brushId);
                } else if (eventData instanceof UndoEventData) {
                    reset();
                    return false;
                }
            }
            return true;
        }
        return true;
    }
}
