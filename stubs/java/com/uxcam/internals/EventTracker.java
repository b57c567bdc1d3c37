// Stand-in for com.uxcam.internals.EventTracker of the UXCam SDK (not served by any registry):
// keeps the session's events (name, session time, properties) and gestures.
package com.uxcam.internals;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

public final class EventTracker {
    private static EventTracker instance;

    public final GestureRecorder gestureRecorder = new GestureRecorder();
    private final JSONArray events = new JSONArray();

    private EventTracker() {
    }

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public synchronized void addEvent(String name, Float sessionTime, Map<String, Object> properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("name", name);
            event.put("time", sessionTime);
            event.put("properties", properties == null ? new JSONObject() : new JSONObject(properties));
        } catch (org.json.JSONException ignored) {
            // names are non-null
        }
        events.put(event);
    }

    synchronized String toJson() {
        return events.toString();
    }
}
