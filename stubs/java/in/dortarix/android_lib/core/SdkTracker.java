// Stand-in for in.dortarix.android_lib.core.SdkTracker of the (renamed) Juspay SDK, absent from the
// copy: collects the SDK's analytics events. Nothing is sent; the latest events are kept in memory.
package in.dortarix.android_lib.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Deque;

public class SdkTracker {
    private static final int MAX_EVENTS = 100;
    private static SdkTracker instance;

    private final Deque<JSONObject> events = new ArrayDeque<>();

    protected SdkTracker() {
    }

    public static synchronized SdkTracker getInstance() {
        if (instance == null) {
            instance = new SdkTracker();
        }
        return instance;
    }

    public static synchronized void reset() {
        instance = null;
    }

    public void trackEvent(String label, String value) {
        JSONObject event = new JSONObject();
        try {
            event.put("at", System.currentTimeMillis());
            event.put("label", label);
            event.put("value", value);
        } catch (JSONException ignored) {
            // keys are non-null strings
        }
        add(event);
    }

    public void trackException(String label, Exception exception) {
        trackEvent(label, String.valueOf(exception));
    }

    private synchronized void add(JSONObject event) {
        if (events.size() == MAX_EVENTS) {
            events.removeFirst();
        }
        events.addLast(event);
    }
}
