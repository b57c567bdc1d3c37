/*
 * Tracks which scale event applies at the playback position and emits it when that changes.
 * setCurrentTimePosition takes the latest event at or before the position. It falls back to a
 * default ScaleEventData(position, 1, 0, 0) when there is none, and publishes only when the result
 * is not equal to the last one emitted; reset forgets that last value so the next call emits
 * again.
 */
package com.quadator.unacademyplayer.playerEventHelpers;

import com.quadator.unacademyplayer.model.ScaleEventData;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ScaleEventManager {

    private static final String LOG_TAG = "ScaleEventManager";

    private List<ScaleEventData> scaleEvents = new ArrayList<>();
    /**
     * A PublishSubject gives subscribers only the emissions made after they subscribe; nothing is
     * replayed.
     */
    private final PublishSubject<ScaleEventData> mScaleEventPublisher = PublishSubject.create();
    private ScaleEventData mCurrentScaleEventData = null;

    public void setScaleEvents(List<ScaleEventData> scaleEvents) {
        this.scaleEvents = scaleEvents;
    }

    public PublishSubject<ScaleEventData> getScaleEventPublisher() {
        return mScaleEventPublisher;
    }

    public void reset() {
        mCurrentScaleEventData = null;
    }



    public void setCurrentTimePosition(float currentTimePosition) {

        ScaleEventData currentScaleEventData = getCurrentScaleEventData(currentTimePosition);

        if (currentScaleEventData == null) {
            // The default is built on every call and carries the current position as its pos.
            currentScaleEventData = new ScaleEventData(currentTimePosition, 1, 0, 0);
        }

        if (!currentScaleEventData.equals(mCurrentScaleEventData)) {
            mScaleEventPublisher.onNext(currentScaleEventData);
            mCurrentScaleEventData = currentScaleEventData;
        }

    }


    private ScaleEventData getCurrentScaleEventData(float timePosition) {
        ScaleEventData bestFitEvent = null;

        for (ScaleEventData event : scaleEvents) {
            // The strict comparison keeps the first of several events that share a position.
            if (event.pos <= timePosition && (bestFitEvent == null || event.pos > bestFitEvent.pos)) {
                bestFitEvent = event;
            }
        }
        return bestFitEvent;

    }

    public void release() {
        // setScaleEvents keeps the caller's list without copying, so this clears that same list.
        scaleEvents.clear();
        reset();
    }
}
