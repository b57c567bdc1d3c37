// Stand-in for com.webengage.sdk.android.actions.database.EventDatabase of the WebEngage SDK (not
// served by any registry): the events waiting to be synced. Kept in memory for this process (at most
// MAX_EVENTS, the oldest dropped first), as nothing is synced to a server here.
package com.webengage.sdk.android.actions.database;

import android.content.Context;

import com.webengage.sdk.android.EventData;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;

public final class EventDatabase {
    private static final int MAX_EVENTS = 500;
    private static EventDatabase instance;

    private final Deque<EventData> events = new ArrayDeque<>();

    private EventDatabase() {
    }

    public static synchronized EventDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new EventDatabase();
        }
        return instance;
    }

    public synchronized void insertEvent(EventData event) {
        if (events.size() == MAX_EVENTS) {
            events.removeFirst();
        }
        events.addLast(event);
    }

    public synchronized int getEventCount() {
        return events.size();
    }

    /** The oldest events, at most limit of them; they stay stored. */
    public synchronized ArrayList<EventData> getEvents(int limit) {
        ArrayList<EventData> oldest = new ArrayList<>();
        Iterator<EventData> it = events.iterator();
        while (it.hasNext() && oldest.size() < limit) {
            oldest.add(it.next());
        }
        return oldest;
    }
}
