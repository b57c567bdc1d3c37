/*
 * Stores each accepted event in the event store. Once the store holds more than five events, it
 * loads a batch with limit five and hands that batch to the flusher.
 */
package com.webengage.sdk.android.actions.database;

import android.content.Context;

import com.webengage.sdk.android.EventData;

import java.util.ArrayList;

public class BufferingEventHandler implements EventHandler {

    public EventStore eventStore = null;
    public EventFlusher flusher = null;
    public Context context = null;

    public BufferingEventHandler(EventStore eventStore, EventFlusher flusher, Context context) {
        this.eventStore = eventStore;
        this.flusher = flusher;
        this.context = context;
    }

    @Override
    public boolean accept(EventData e) {
        this.eventStore.accept(e);
        // The count is read after the insert, and the check is strictly greater than five, so the
        // sixth stored event is the first one that can trigger a flush.
        boolean isEligibleForFlush = this.eventStore.count() > 5;
        if (isEligibleForFlush) {
            ArrayList<EventData> storeEvents =
                    this.eventStore.loadEvents(5);
            flusher.flush(storeEvents);
        }
        // Returns true even when the store rejected a null event.
        return true;
    }
}
