/*
 * Base for timed lesson events. pos is the event's position, and events sort by it.
 */
package com.quadator.unacademyplayer.model;

import androidx.annotation.NonNull;

public abstract class BaseEventData implements Comparable<BaseEventData> {
    public final float pos;

    public BaseEventData(float pos) {
        this.pos = pos;
    }

    @Override
    public int compareTo(@NonNull BaseEventData other) {
        // Float.compare gives a total order, so NaN values sort consistently too.
        return Float.compare(pos, other.pos);
    }

    @Override
    public String toString() {
        return Float.toString(pos);
    }
}
