/*
 * Thin wrapper over the event database that counts, loads and inserts events, taking the database
 * from EventDatabase.getInstance on every call. Single and bulk inserts both go through accept,
 * which also logs application-category events.
 */
package com.webengage.sdk.android.actions.database;

import android.content.Context;

import com.webengage.sdk.android.EventData;
import com.webengage.sdk.android.Logger;

import java.util.ArrayList;

public class EventStore implements EventHandler {

    public Context context;

    public EventStore(Context context) {
        this.context = context;
    }

    public int count() {
        return EventDatabase.getInstance(this.context).getEventCount();
    }

    public ArrayList<EventData> loadEvents(int limit) {
        return EventDatabase.getInstance(this.context).getEvents(limit);
    }

    @Override
    public boolean accept(EventData event) {
        // A null event is dropped and reported as false.
        if (event == null) return false;
        EventDatabase.getInstance(this.context).insertEvent(event);

        if (event.getCategory().equals("application")) {
            Logger.d("WebEngage",
                    "Event : " + event.getEventName() + " successfully Logged");
        }
        return true;
    }

    public boolean acceptAll(ArrayList<EventData> events) {
        // A null list does nothing, and the method returns true whatever each accept call
        // returned.
        if (events != null) {
            for (EventData event : events) {
                accept(event);
            }
        }
        return true;
    }
}
